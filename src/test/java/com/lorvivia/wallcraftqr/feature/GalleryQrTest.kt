/*
 * Exercises reading QR content from a picture picked in the gallery. pickFromGallery taps the QR
 * button, chooses the gallery row in the chooser sheet, waits for the sheet to close and answers
 * the picker with an image. Pictures are white square pixel arrays into which IntArray.qr draws
 * codes with ZXing's writer. read runs ZXing's reader without hints, so a test can first show that
 * this pass misses a code the API still reads. Results appear in wall.qrContent and on the card
 * bitmap. Errors appear as FlashBar texts, collected by walking the decor view.
 */
package com.lorvivia.wallcraftqr.feature

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.qrchooser.QRChooserDialogFragment
import com.lorvivia.wallcraftqr.feature.qrchooser.QRSourceAdapter
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.ui.views.FlashBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 5: QR content from a gallery image, read on the device with ZXing or else by the QR API (the
 * stub server), whose errors show as a top message.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryQrTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var wall: WallPagerFragment

    @Before
    fun openQrScreen() {
        AppTestSupport.startServer()
        AppTestSupport.laterRun(mutableMapOf("first_open" to true, "after_add_qr" to true))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setUp waits for the activity to show WallPagerFragment, which every test drives.
        wall = await { activity.supportFragmentManager.fragments.filterIsInstance<WallPagerFragment>().firstOrNull() }
    }

    @Test
    fun qrInAPickedImageIsReadOnTheDeviceAndDrawnOnTheCard() {
        // The current card bitmap is kept so the wait below can tell when a new card has been
        // drawn.
        val before = (wall.binding.qrIV.drawable as BitmapDrawable?)?.bitmap

        // The code fills the whole 300-pixel picture, quiet zone included, which the plain reader
        // finds.
        pickFromGallery(picture(300) { it.qr("https://example.org/gallery", 0, 0, 300) })

        assertEquals("https://example.org/gallery", await { wall.qrContent })
        // takeIf keeps waiting until the drawable holds a bitmap other than the earlier one.
        val card = await { (wall.binding.qrIV.drawable as BitmapDrawable?)?.bitmap?.takeIf { it != before } }
        // ink turns the card's alpha into grey, so the reader sees dark modules on a light ground.
        assertEquals("https://example.org/gallery", read(ink(card)))
    }

    @Test
    fun aCodeTheDeviceMissesIsReadByTheQrApi() {
        // A small code far down a large picture: the device's quick pass skips rows and misses it.
        val image = picture(1024) { it.qr("https://example.org/far", 150, 100, 33) }
        // This pass throws on the same picture, so the content checked below can only have come
        // from the QR API.
        assertThrows(NotFoundException::class.java) { read(image) }

        pickFromGallery(image)

        assertEquals("https://example.org/far", await { wall.qrContent })
    }

    @Test
    fun qrApiErrorsShowAsTopMessagesAndKeepTheCard() {
        // A blank picture holds no code, which the API reports as invalid.
        pickFromGallery(picture(200) { })
        awaitTopMessage(R.string.message_invalid_qr)

        // Two codes on the same rows, at x 150–182 and 700–732, make the API report several codes.
        pickFromGallery(picture(1024) {
            it.qr("https://example.org/one", 150, 100, 33)
            it.qr("https://example.org/two", 700, 100, 33)
        })
        awaitTopMessage(R.string.message_multiple_qr)

        // setProperty returns the earlier value, which the finally block restores so later tests
        // see the server's usual limit. At 100 bytes, even the blank 200-pixel picture must count
        // as too big.
        val limit = System.setProperty("stubserver.max_image_bytes", "100")
        try {
            pickFromGallery(picture(200) { })
            awaitTopMessage(R.string.message_invalid_qr_too_big)
        } finally {
            if (limit == null) System.clearProperty("stubserver.max_image_bytes")
            else System.setProperty("stubserver.max_image_bytes", limit)
        }
        // None of the three failures leaves any QR content set.
        assertNull(wall.qrContent)
    }

    @Test
    fun aPickedFileThatIsNoPictureEndsTheLoading() {
        // A text file named like a PNG reaches the app through the picker but cannot be decoded.
        val file = File(activity.cacheDir, "notes.png").apply { writeText("no picture") }

        pickFromGallery(Uri.fromFile(file))

        AppTestSupport.idleUntil(what = "loading ended") {
            // Both conditions must hold: loading has stopped and no screen was pushed onto the
            // back stack.
            wall.loadingModel.state.value == false && activity.supportFragmentManager.backStackEntryCount == 0
        }
        assertNull(wall.qrContent)
    }

    /** QR button, gallery in the sheet, then the picker answers with [image]. */
    private fun pickFromGallery(image: Bitmap) = pickFromGallery(AppTestSupport.galleryPicture(activity, image, "picked.png"))

    private fun pickFromGallery(uri: Uri) {
        wall.binding.qrSelectButton.performClick()
        val tag = QRChooserDialogFragment::class.java.simpleName
        val sheet = await { activity.supportFragmentManager.findFragmentByTag(tag) }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.sort_list)
        // The gallery row is found by the enum's ordinal, so the sheet's rows must follow
        // QRSourceOption's order.
        await { list.findViewHolderForAdapterPosition(QRSourceAdapter.QRSourceOption.GALLERY.ordinal) }
            .itemView.performClick()
        await { (activity.supportFragmentManager.findFragmentByTag(tag) == null).takeIf { it } }
        AppTestSupport.answerPicker(activity, uri)
    }

    private fun awaitTopMessage(resId: Int) {
        val text = app.getString(resId)
        // Only the last bar found counts, so a message left from an earlier failure does not
        // satisfy the wait.
        await(what = "top message \"$text\"") { flashBars(activity.window.decorView).lastOrNull()?.takeIf { it == text } }
    }

    /**
     * Collects depth-first in child order, so the last entry is the bar drawn last among siblings.
     */
    private fun flashBars(view: View): List<String> = when (view) {
        is FlashBar -> listOf(view.findViewById<TextView>(R.id.text_message).text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { flashBars(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun picture(size: Int, draw: (IntArray) -> Unit): Bitmap {
        val pixels = IntArray(size * size) { Color.WHITE }
        draw(pixels)
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** Draws a QR code of [text], [size] pixels wide with its quiet zone, at [x], [y] into a square picture. */
    private fun IntArray.qr(text: String, x: Int, y: Int, size: Int) {
        // The width is the square root of the array length, for example 1024 for a 1024×1024
        // picture, so only square pictures are drawn into correctly.
        val width = Math.sqrt(this.size.toDouble()).toInt()
        // The writer scales the code and its quiet zone to size×size; the matrix is indexed as [x,
        // y].
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        for (row in 0 until size) for (column in 0 until size) {
            // Module (column, row) lands at index (y+row)*width + x+column; for x=150 and y=100 in
            // a width of 1024, (0,0) is index 102550. Nothing checks bounds, so the code must fit
            // inside the picture.
            if (matrix[column, row]) this[(y + row) * width + x + column] = Color.BLACK
        }
    }

    /** The card's QR is drawn in the chosen colour (white first) on clear pixels: its ink is the alpha. */
    private fun ink(bitmap: Bitmap): Bitmap {
        // Opaque ink, alpha 255, becomes black (0,0,0); clear pixels, alpha 0, become white
        // (255,255,255).
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val light = 255 - Color.alpha(pixels[i])
            pixels[i] = Color.rgb(light, light, light)
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }

    /** The device's own pass, as the app runs it: ZXing's QRCodeReader without hints. */
    private fun read(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Pixels are passed as ARGB ints; HybridBinarizer turns them into black and white, and
        // decode throws NotFoundException when no code is found.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * The last non-null value is kept and returned once the wait succeeds.
     */
    private fun <T : Any> await(what: String = "condition", value: () -> T?): T {
        var result: T? = null
        AppTestSupport.idleUntil(what = what) { value().also { result = it } != null }
        return result!!
    }
}
