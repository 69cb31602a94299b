/*
 * Opens the help screen the way a user would, through the side-menu item on MainActivity, then
 * checks the FAQ list that an Epoxy controller builds and the mail button. The list is read twice:
 * once as models from the controller adapter, to get the section questions in order, and once as a
 * bound view holder, to see those questions reach the screen. The mail button is checked against
 * the package manager. With a mailto handler registered it starts a chooser wrapping a SENDTO
 * intent, and with none it starts nothing.
 */
package com.lorvivia.wallcraftqr.feature

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.HeaderBindingModel_
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.support.SupportFragment
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import org.junit.Assert.assertArrayEquals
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

/** Job 13: the help screen, its FAQ list and the mail button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var help: SupportFragment

    @Before
    fun openHelp() {
        AppTestSupport.startServer()
        AppTestSupport.laterRun()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTestSupport.idleUntil(what = "QR screen") { screen() is WallPagerFragment }
        activity.supportFragmentManager.findFragmentById(R.id.side_menu)!!.requireView()
            .findViewById<android.view.View>(R.id.item_support).performClick()
        // Setup waits for a bound holder at position 0, not just for the fragment, so the tests
        // can read row views without waiting again. The safe calls cover the frames in which the
        // container still holds the QR screen.
        AppTestSupport.idleUntil(what = "help list") {
            (screen() as? SupportFragment)?.binding?.helpList?.findViewHolderForAdapterPosition(0) != null
        }
        help = screen() as SupportFragment
    }

    @Test
    fun faqListHasFiveSectionsAndTheMailButtonOffersMailApps() {
        val list = help.binding.helpList
        // copyOfModels holds every model the controller built, whether bound or not. Filtering to
        // HeaderBindingModel_ keeps one header per section in list order, which is why five
        // questions are expected.
        val headers = (list.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<HeaderBindingModel_>()
        assertEquals(
            listOf(
                R.string.help_add_qr_header, R.string.help_change_background_header, R.string.help_change_qr_color_header,
                R.string.help_download_qr_header, R.string.help_install_qr_header
            ).map { app.getString(it) },
            headers.map { it.question() }
        )
        // The rows are bound: the first one shows the first section's question.
        assertEquals(headers[0].question(), (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        // A mail app is installed.
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        // Robolectric's package manager starts with no activities. This registers one that accepts
        // ACTION_SENDTO with a mailto scheme, so the button finds an app to offer.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("mailto")
            })
        }
        help.binding.mailSupportButton.performClick()

        // The chooser is what gets started. The SENDTO intent it wraps is carried in EXTRA_INTENT
        // and is unpacked next.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, send.action)
        // The data is a bare "mailto:" with no address. The recipient travels in EXTRA_EMAIL
        // instead, which is checked as a one-element array.
        assertEquals("mailto:", send.dataString)
        assertArrayEquals(arrayOf(app.getString(R.string.support_email)), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun withoutAMailAppTheButtonOpensNothingAndBackReturnsToTheQrScreen() {
        help.binding.mailSupportButton.performClick()
        // No mailto handler is registered in this test, so the click must not start anything, not
        // even an empty chooser.
        assertNull(shadowOf(activity).nextStartedActivity)

        val toolbar = help.binding.toolbar
        // The same lookup of the navigation icon as in the side-menu test. Tapping it on the help
        // screen should return the container to the QR screen, which is awaited below.
        toolbar.children.filterIsInstance<ImageButton>()
            .single { it.contentDescription == toolbar.navigationContentDescription }
            .performClick()
        AppTestSupport.idleUntil(what = "QR screen") { screen() is WallPagerFragment }
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)
}
