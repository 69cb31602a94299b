/*
 * Checks that AwesomeQrRenderer, given the options wallOption builds, draws a 486-pixel square
 * that is black where opaque and fully transparent elsewhere, and that ZXing reads the original
 * text back once the code is laid on white. A second test checks that content beyond the chosen
 * level's capacity gives a null bitmap.
 */
package com.lorvivia.wallcraftqr.lib.awesomeqr

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.RenderOption
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.background.BlendBackground
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.color.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 4: the QR card is drawn from its content with the options the wall screen uses.
 */
@RunWith(RobolectricTestRunner::class)
class AwesomeQrRendererTest {

    private fun wallOption(text: String, level: ErrorCorrectionLevel = ErrorCorrectionLevel.Q) = RenderOption().apply {
        content = text
        borderWidth = 0
        size = 486
        patternScale = 1F
        ecl = level
        clearBorder = true
        // BLACK is the only opaque colour the first test accepts in the output.
        color = Color(false, -1, 0xFFFFFF, BLACK)
        background = BlendBackground().apply { alpha = 0.3F }
    }

    @Test
    fun rendersADecodableCodeOnATransparentGround() {
        // The query string and the non-ASCII letters check that the content survives encoding and
        // decoding unchanged.
        val content = "https://example.com/wallpaper?id=42&name=Łódź"
        val bitmap = AwesomeQrRenderer.render(wallOption(content)).bitmap!!

        assertEquals(486, bitmap.width)
        assertEquals(486, bitmap.height)
        val pixels = IntArray(486 * 486).also { bitmap.getPixels(it, 0, 486, 0, 0, 486, 486) }
        // Dark modules are black; light modules and the ground are fully transparent.
        assertEquals(setOf(BLACK, 0), pixels.map { if (it ushr 24 == 0) 0 else it }.toSet())

        assertEquals(content, decodeOverWhite(bitmap))
    }

    @Test
    fun contentTooLongForTheLevelGivesNoBitmap() {
        // 3000 bytes exceed the 1273 bytes the largest QR version holds at level H.
        assertNull(AwesomeQrRenderer.render(wallOption("x".repeat(3000), ErrorCorrectionLevel.H)).bitmap)
    }

    /** Lays the code on white with a quiet zone, as a phone camera would see it, and decodes it. */
    private fun decodeOverWhite(bitmap: Bitmap): String {
        // A 40-pixel margin round 486 pixels gives a 566-pixel square; the code's first pixel
        // lands at index 40 * 566 + 40 = 22680.
        val margin = 40
        val side = bitmap.width + 2 * margin
        val pixels = IntArray(side * side) { WHITE }
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val p = bitmap.getPixel(x, y)
            // Transparent pixels are skipped, so light modules read as white.
            if (p ushr 24 != 0) pixels[(y + margin) * side + x + margin] = p
        }
        val source = RGBLuminanceSource(side, side, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    private companion object {
        const val BLACK = 0xFF000000.toInt()
        const val WHITE = 0xFFFFFFFF.toInt()
    }
}
