package com.lorvivia.wallcraftqr.lib.awesomeqr

import android.graphics.Bitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.encoder.Encoder
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.RenderOption

/**
 * Draws a QR code from a RenderOption. ZXing encodes the content (UTF-8) at option.ecl, and each
 * module becomes a square cell of (size - 2 * borderWidth) / modules pixels. Dark modules take
 * color.dark, light ones color.light, and the border color.background unless clearBorder is set;
 * anything left unpainted stays transparent.
 */
object AwesomeQrRenderer {

    @JvmStatic
    fun render(renderOptions: RenderOption): RenderResult {
        val size = renderOptions.size
        val border = renderOptions.borderWidth.coerceAtLeast(0)
        val codeSize = size - 2 * border
        if (size <= 0 || codeSize <= 0) return RenderResult(null)

        val matrix = try {
            Encoder.encode(
                renderOptions.content,
                renderOptions.ecl,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
            ).matrix
        } catch (e: WriterException) {
            // The content does not fit a QR code at this error correction level.
            return RenderResult(null)
        }
        val modules = matrix.width
        val cell = codeSize.toFloat() / modules
        // The painted square is centred in its cell: with patternScale 0.5 a 10 px cell paints
        // its middle 5 px.
        val scale = renderOptions.patternScale.coerceIn(0F, 1F)
        val inset = cell * (1F - scale) / 2F

        val color = renderOptions.color
        val borderColor = if (renderOptions.clearBorder) 0 else color.background
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            val row = y * size
            val inY = y - border
            for (x in 0 until size) {
                val inX = x - border
                if (inX < 0 || inY < 0 || inX >= codeSize || inY >= codeSize) {
                    pixels[row + x] = borderColor
                    continue
                }
                // Each pixel belongs to the cell under its centre.
                val mx = ((inX + 0.5F) / cell).toInt().coerceAtMost(modules - 1)
                val my = ((inY + 0.5F) / cell).toInt().coerceAtMost(modules - 1)
                val offX = inX + 0.5F - mx * cell
                val offY = inY + 0.5F - my * cell
                val painted = offX >= inset && offX <= cell - inset && offY >= inset && offY <= cell - inset
                pixels[row + x] = when {
                    !painted -> 0
                    matrix.get(mx, my).toInt() == 1 -> color.dark
                    else -> color.light
                }
            }
        }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
        return RenderResult(bitmap)
    }
}
