/*
 * Drives SettingsActivity under Robolectric and checks it only through what the screen shows: the
 * toolbar title, the first row of the preference list, the clipboard and toast that a tap on that
 * row produces, and the back button finishing the activity. Each test builds a fresh activity with
 * setup(), so a preference written before the build is what the screen reads.
 */
package com.lorvivia.wallcraftqr.feature

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity
import com.lorvivia.wallcraftqr.lib.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Job 11: the settings screen, titled so, shows the pseudo id, and a tap copies it with a toast. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun tapOnThePseudoIdCopiesItWithAToast() {
        // This is written before the activity is built, so the list's first row shows this known
        // value.
        Preference(app).userPseudoId = "a1b2c3d4e5"
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The preference fragment sits in R.id.content. Its RecyclerView carries the AndroidX
        // preference library's own id, not one of the app's ids.
        val list = activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView()
            .findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)
        assertEquals(app.getString(R.string.settings_title), activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        var row: RecyclerView.ViewHolder? = null
        // Rows are bound only after layout passes, so the test polls until adapter position 0 has
        // a holder and keeps that holder for the checks below.
        AppTestSupport.idleUntil(what = "pseudo id row") { list.findViewHolderForAdapterPosition(0)?.also { row = it } != null }

        assertEquals("a1b2c3d4e5", row!!.itemView.findViewById<TextView>(android.R.id.title).text.toString())
        row!!.itemView.performClick()

        // The !! makes an empty clipboard fail here, before the text is compared.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("a1b2c3d4e5", clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.setting_pseudo_id_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backButtonClosesTheScreen() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.toolbar_button_back).performClick()

        assertTrue(activity.isFinishing)
    }
}
