package com.lorvivia.wallcraftqr.feature.wall

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.ui.views.ColorButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Job 6: the colour button cycles the eight colours; the QR and the card's tint follow.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrColourTest {

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        Preference(RuntimeEnvironment.getApplication()).isFirstRunning = false
    }

    @Test
    fun colourButtonCyclesTheEightColoursAndTheCardFollows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var found: WallPagerFragment? = null
        AppTestSupport.idleUntil(what = "QR screen") {
            found = activity.supportFragmentManager.fragments.filterIsInstance<WallPagerFragment>().firstOrNull()
            found?.isResumed == true
        }
        val wall = found!!
        // The tint is read over the picture, so that is let settle first.
        AppTestSupport.idleUntil(what = "picture") {
            val page = wall.childFragmentManager.fragments.filterIsInstance<WallImageFragment>().firstOrNull { it.isResumed }
            page?.view?.findViewById<ImageView>(R.id.image)?.drawable is BitmapDrawable
        }
        val button = wall.binding.qrColorButton
        assertFalse(button.isShown)

        // Content arrives as the scanner hands it over; the card starts white on a dark tint.
        activity.supportFragmentManager.setFragmentResult(WallPagerFragment.DIALOG_REQUEST_QR_CODE_RESULT,
            bundleOf("result" to "https://example.org/colour"))
        AppTestSupport.idleUntil(what = "colour button") { button.isShown }
        assertEquals(setOf(ColorButton.Color.White.color.toInt()), qrColours(wall))
        val darkTint = tintPixel(wall)

        val seen = mutableListOf<ColorButton.Color>()
        repeat(8) {
            button.performClick()
            AppTestSupport.idleUntil { true }
            val colour = ColorButton.Color.values().single { it.color.toInt() in qrColours(wall) }
            assertEquals(setOf(colour.color.toInt()), qrColours(wall))
            // The light tint (white at 20%) lifts each channel by about 0.2 * 255 over the dark one.
            val lift = if (colour.backgroundColor == ColorButton.Color.Black.backgroundColor) 51 else 0
            assertEquals(lift.toFloat(), (android.graphics.Color.green(tintPixel(wall)) -
                    android.graphics.Color.green(darkTint)).toFloat(), 3F)
            seen += colour
        }
        // Each colour once in order, the eighth press back at the first.
        assertEquals(ColorButton.Color.values().drop(1) + ColorButton.Color.White, seen)
        assertTrue(wall.binding.actionButtonsContainer.isShown)
    }

    /** The colours of the QR's drawn modules. */
    private fun qrColours(wall: WallPagerFragment): Set<Int> {
        val bitmap = (wall.binding.qrIV.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.filter { it ushr 24 != 0 }.toSet()
    }

    /** A pixel of the card's blurred margin (outside the QR), as drawn. */
    private fun tintPixel(wall: WallPagerFragment): Int {
        val card = wall.binding.blurContainer
        val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        return bitmap.getPixel(2, card.height / 2)
    }
}
