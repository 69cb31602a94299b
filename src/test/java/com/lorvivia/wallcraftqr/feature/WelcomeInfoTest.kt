/*
 * Starts MainActivity with fresh preferences and checks the welcome info page, a
 * WelcomeInfoFragment hosted in the child container of the single WelcomeFragment. The device text
 * must contain the device name and the DynamicParams.screenSize dimensions. Whether the resolution
 * row or the adapted label shows depends on the screen configuration, and the landscape test
 * forces the row to appear. Continue leads to the QR screen and clears isFirstRunning, while back
 * on the default configuration finishes the activity and leaves the flag set.
 */
package com.lorvivia.wallcraftqr.feature

import android.app.Application
import android.view.View
import android.widget.TextView
import com.jaredrummler.android.device.DeviceName
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.ResolutionDialog
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeInfoFragment
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 2, the welcome info on a first run: device and screen, the resolution row and its dialog,
 * and Continue, which ends the first run and opens the main QR screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeInfoTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Unlike other tests, this setup does not touch isFirstRunning, so the app starts with the
        // flag as fresh preferences have it.
        AppTestSupport.startServer()
    }

    @Test
    @Config(qualifiers = "land")
    fun showsDeviceAndResolutionThenContinueOpensTheQrScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val info = welcomeInfo(controller)
        val view = info.requireView()

        // Expectations come from the same DynamicParams values the screen reads, so they follow
        // Robolectric's device configuration rather than fixed numbers.
        val screen = DynamicParams.screenSize
        val device = view.findViewById<TextView>(R.id.welcome_text_view).text.toString()
        assertTrue(device, device.contains(DeviceName.getDeviceName()))
        assertTrue(device, device.contains("${screen.width}x${screen.height}"))

        // In landscape the wallpaper (the longer side square) differs from the screen, so the row
        // shows and opens the dialog.
        val real = DynamicParams.realScreenSize
        val row = view.findViewById<View>(R.id.layout_resolution)
        assertTrue(row.isShown)
        assertFalse(view.findViewById<View>(R.id.text_adapted).isShown)
        row.performClick()
        // getLatestDialog returns the last dialog shown. The cast fails if the row opened a dialog
        // of any other type.
        val dialog = ShadowDialog.getLatestDialog() as ResolutionDialog
        assertTrue(dialog.isShowing)
        // The expected message fills the format with the real size first and the screen size
        // second. Swapping them would fail the comparison.
        assertEquals(
            app.getString(
                R.string.welcome_dialog_maximum_screen_resolution_text,
                "${real.width}x${real.height}", "${screen.width}x${screen.height}"
            ),
            dialog.findViewById<TextView>(R.id.text_message).text.toString()
        )
        dialog.findViewById<View>(R.id.button_cancel).performClick()
        assertFalse(dialog.isShowing)

        view.findViewById<View>(R.id.button_content_start).performClick()
        AppTestSupport.idleUntil(what = "QR screen") {
            activity.supportFragmentManager.findFragmentById(R.id.container) is WallPagerFragment
        }
        // This is checked only after the QR screen appears, so the flag must have been cleared on
        // the Continue path.
        assertFalse(Preference(app).isFirstRunning)
    }

    @Test
    fun sameSizesShowTheAdaptedLabelAndBackLeavesTheApp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val view = welcomeInfo(controller).requireView()

        // On the default configuration the test expects the opposite pair: the row hidden and the
        // adapted label shown. isShown also counts hidden ancestors.
        assertFalse(view.findViewById<View>(R.id.layout_resolution).isShown)
        assertTrue(view.findViewById<View>(R.id.text_adapted).isShown)

        // Back on the welcome info page finishes the activity, and the next check shows it does so
        // without ending the first run.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(controller.get().isFinishing)
        assertTrue(Preference(app).isFirstRunning)
    }

    private fun welcomeInfo(controller: ActivityController<MainActivity>): WelcomeInfoFragment {
        // single() requires exactly one WelcomeFragment among the activity's fragments. The info
        // page inside it is then polled for until its view exists.
        val welcome = controller.get().supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().single()
        var info: WelcomeInfoFragment? = null
        AppTestSupport.idleUntil(what = "welcome info") {
            info = welcome.childFragmentManager.findFragmentById(R.id.container_welcome) as? WelcomeInfoFragment
            info?.view != null
        }
        return info!!
    }
}
