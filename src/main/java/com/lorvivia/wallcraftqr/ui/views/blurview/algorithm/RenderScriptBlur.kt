package com.lorvivia.wallcraftqr.ui.views.blurview.algorithm

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min

/**
 * Blurs a bitmap in place. The name is kept from the views that use it; the blur itself is done
 * in plain code: two passes of a separable box blur, which come close to a gaussian blur.
 */
class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: Context) {

    /**
     * The radius is in pixels of the bitmap that is blurred. The bitmap must be mutable.
     */
    fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val r = min(radius.toInt(), max(width, height))
        if (r < 1 || width == 0 || height == 0) return bitmap
        val pixels = IntArray(width * height)
        val buffer = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(PASSES) {
            boxBlur(pixels, buffer, width, height, r, horizontal = true)
            boxBlur(buffer, pixels, width, height, r, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Averages each channel over the 2r+1 pixels around each pixel along one axis. Edges repeat
     * the border pixel.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val step = if (horizontal) 1 else width
        val window = 2 * r + 1
        for (line in 0 until lines) {
            val start = if (horizontal) line * width else line
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            for (i in -r..r) {
                val p = src[start + clamp(i, length) * step]
                a += p ushr 24
                red += (p shr 16) and 0xFF
                green += (p shr 8) and 0xFF
                blue += p and 0xFF
            }
            for (i in 0 until length) {
                dst[start + i * step] = ((a / window) shl 24) or ((red / window) shl 16) or
                        ((green / window) shl 8) or (blue / window)
                val out = src[start + clamp(i - r, length) * step]
                val inc = src[start + clamp(i + r + 1, length) * step]
                a += (inc ushr 24) - (out ushr 24)
                red += ((inc shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                green += ((inc shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                blue += (inc and 0xFF) - (out and 0xFF)
            }
        }
    }

    private fun clamp(i: Int, length: Int) = if (i < 0) 0 else if (i >= length) length - 1 else i

    companion object {
        const val PASSES = 2
    }
}
