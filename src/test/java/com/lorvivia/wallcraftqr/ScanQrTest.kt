/*
 * Follows QR content from the camera to the main QR screen on a later run. The first test opens
 * the source sheet from the QR select button, picks its camera row and waits for ScanFragment. It
 * then shows CodeScanner a generated QR picture and expects the content on WallPagerFragment and
 * the scan screen gone. The second test opens the scan screen without the camera permission and
 * expects it to close with no content set. Both tests wait with the local idleUntil, which runs
 * the main looper in small steps until a value appears.
 */
package com.lorvivia.wallcraftqr

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lorvivia.wallcraftqr.feature.qrchooser.QRChooserDialogFragment
import com.lorvivia.wallcraftqr.feature.qrchooser.QRSourceAdapter
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.ui.scan.ScanFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 4: QR content from the camera. The camera is the code-scanner stand-in, shown a QR picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanQrTest {

    /**
     * The application whose permissions the first test grants.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun laterRun() {
        // Skips the welcome screens, so MainActivity opens the QR screen at once.
        AppTestSupport.laterRun()
    }

    @Test
    fun scannedQrBecomesTheCardContentAndTheScreenCloses() {
        // Without this grant the scan screen closes, as the second test shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val wall = idleUntil { fm.fragments.filterIsInstance<WallPagerFragment>().firstOrNull() }

        wall.binding.qrSelectButton.performClick()
        // The sheet is found by the tag of its class's simple name.
        val sheet = idleUntil { fm.findFragmentByTag(QRChooserDialogFragment::class.java.simpleName) }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.sort_list)
        // The camera row sits at the adapter position equal to its enum ordinal; its view holder
        // is null until the list is laid out, so the test waits for it.
        val camera = idleUntil {
            list.findViewHolderForAdapterPosition(QRSourceAdapter.QRSourceOption.CAMERA.ordinal)
        }
        camera.itemView.performClick()

        val scan = idleUntil { fm.fragments.filterIsInstance<ScanFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // This returns 1 here, and 0 once the scan screen has closed in the second test.
        assertEquals(1, CodeScanner.showToCamera(qrPicture("https://example.org/card")))

        // takeIf turns false into null, so the wait goes on until the fragment is detached.
        idleUntil { (!scan.isAdded).takeIf { it } }
        assertEquals("https://example.org/card", wall.qrContent)
        assertNull(fm.fragments.firstOrNull { it is ScanFragment })
    }

    @Test
    fun withoutCameraPermissionTheScanScreenCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val wall = idleUntil { fm.fragments.filterIsInstance<WallPagerFragment>().firstOrNull()?.takeIf { it.isResumed } }

        // The scan screen may open and close within one turn of the looper, so its opening is noted.
        val opened = mutableListOf<ScanFragment>()
        // false limits the callbacks to fragments of this manager itself, not to its children.
        fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is ScanFragment) opened += f
            }
        }, false)
        // The path that does not ask for the permission first.
        wall.openScanScreen()
        val scan = idleUntil { opened.firstOrNull() }
        idleUntil { (!scan.isAdded).takeIf { it } }
        // With the scan screen gone, the picture gives 0 and no content reaches the QR screen.
        assertEquals(0, CodeScanner.showToCamera(qrPicture("ignored")))
        assertNull(wall.qrContent)
    }

    /**
     * The matrix is read with x as it % size and y as it / size, which matches the row order that
     * setPixels uses.
     */
    private fun qrPicture(text: String): Bitmap {
        val size = 300
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, size, 0, 0, size, size)
        }
    }

    /**
     * Checks the value before each turn, then advances the main looper's clock by 10 ms and runs
     * what is due. check throws IllegalStateException after 10 s of real time.
     */
    private fun <T : Any> idleUntil(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
