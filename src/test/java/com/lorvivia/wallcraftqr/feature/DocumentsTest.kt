/*
 * Checks the document dialog that shows the terms and privacy texts fetched from the stub server
 * started in setUp. It is opened from a link on the welcome info page, from the Terms screen in
 * the side menu, and with an address that nothing serves. Tests tap a link span by its visible
 * text through tapLink. loadedDocument then checks the title of the latest dialog and waits until
 * its spinner is gone and a second row is laid out, with no error shown. mainScreen calls
 * AppTestSupport.laterRun and waits for WallPagerFragment, so tests that use it start on the QR
 * screen.
 */
package com.lorvivia.wallcraftqr.feature

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.feature.welcome.adapter.LicenceAdapter
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeInfoFragment
import com.lorvivia.progresswheel.ProgressWheel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 12: the terms and privacy documents, fetched from the stub server and shown as a list in
 * the document dialog, opened from the welcome info and from the Terms screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.startServer()
    }

    @Test
    fun termsLinkOnWelcomeInfoShowsTheServedTermsWhoseLinksOpen() {
        // Without laterRun the first screen holds one WelcomeFragment, and single() fails if there
        // is none or more than one.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val welcome = activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().single()
        var info: WelcomeInfoFragment? = null
        // The info page is a child of the welcome fragment in container_welcome; waiting on its
        // view means it is created, not just added.
        AppTestSupport.idleUntil(what = "welcome info") {
            info = welcome.childFragmentManager.findFragmentById(R.id.container_welcome) as? WelcomeInfoFragment
            info?.view != null
        }

        tapLink(info!!.requireView().findViewById(R.id.start_app_text_view), app.getString(R.string.welcome_terms_of_use))
        val dialog = loadedDocument("Terms of Use")
        val list = dialog.findViewById<RecyclerView>(R.id.rv_licence)!!
        // The served terms begin with a second-level heading and then a paragraph; the casts fail
        // if that order changes.
        val heading = list.findViewHolderForAdapterPosition(0) as LicenceAdapter.Heading2ViewHolder
        assertEquals("Terms of use", heading.binding.tvHeader.text.toString())

        // A link in the document opens its address.
        val paragraph = list.findViewHolderForAdapterPosition(1) as LicenceAdapter.ParagraphViewHolder
        tapLink(paragraph.binding.tvParagraph, "privacy policy")
        // nextStartedActivity is the intent that the tapped span launched.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(R.string.welcome_privacy_policy_link), opened.dataString)

        // Idling the main looper lets the dismissal run before isShowing is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun privacyFromTheTermsScreenShowsTheWholeServedPolicy() {
        val activity = mainScreen()
        // The side menu's item_terms opens TermsPrivacyFragment in the main container.
        activity.supportFragmentManager.findFragmentById(R.id.side_menu)!!.requireView()
            .findViewById<View>(R.id.item_terms).performClick()
        var terms: TermsPrivacyFragment? = null
        AppTestSupport.idleUntil(what = "terms screen") {
            terms = activity.supportFragmentManager.findFragmentById(R.id.container) as? TermsPrivacyFragment
            terms?.view != null
        }

        tapLink(terms!!.requireView().findViewById(R.id.privacy_policy), app.getString(R.string.welcome_privacy_policy))
        val list = loadedDocument("Privacy Policy").findViewById<RecyclerView>(R.id.rv_licence)!!
        // privacy.html: three headings, two paragraphs, one list of each kind.
        assertEquals(7, list.adapter!!.itemCount)
        val heading = list.findViewHolderForAdapterPosition(0) as LicenceAdapter.Heading2ViewHolder
        assertEquals("Privacy policy", heading.binding.tvHeader.text.toString())
    }

    @Test
    fun failedFetchShowsTheErrorText() {
        val activity = mainScreen()

        // Nothing listens on port 1 of this machine.
        activity.showAgreementDialog("Terms of Use", "http://127.0.0.1:1/terms.html")
        // The direct call to showAgreementDialog skips the links; with nothing listening on port
        // 1, the connection is refused at once.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val error = dialog.findViewById<View>(R.id.error_licence)!!
        AppTestSupport.idleUntil(what = "error text") { error.visibility == View.VISIBLE }
        // On failure the spinner is hidden and the list never gets an adapter, so nothing
        // half-loaded is shown.
        assertEquals(View.GONE, dialog.findViewById<ProgressWheel>(R.id.progress_bar_dialog)!!.visibility)
        assertEquals(null, dialog.findViewById<RecyclerView>(R.id.rv_licence)!!.adapter)
    }

    private fun mainScreen(): MainActivity {
        AppTestSupport.laterRun()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppTestSupport.idleUntil(what = "QR screen") {
            activity.supportFragmentManager.findFragmentById(R.id.container) is WallPagerFragment
        }
        return activity
    }

    /** The latest dialog, once its document has been fetched and laid out; checks its title. */
    private fun loadedDocument(title: String): AlertDialog {
        // The title is checked before waiting, because it is set when the dialog opens, before the
        // fetch ends.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(title, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        val list = dialog.findViewById<RecyclerView>(R.id.rv_licence)!!
        val progress = dialog.findViewById<ProgressWheel>(R.id.progress_bar_dialog)!!
        // A hidden spinner alone does not mean the rows are laid out; requiring position 1 also
        // proves the list holds data past its first row.
        AppTestSupport.idleUntil(what = "document") {
            progress.visibility == View.GONE && list.findViewHolderForAdapterPosition(1) != null
        }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.error_licence)!!.visibility)
        return dialog
    }

    /**
     * The text must be Spanned with exactly one clickable span whose covered text equals label;
     * single() throws on zero or several matches. The span's onClick gets the text view as its
     * widget.
     */
    private fun tapLink(text: TextView, label: String) {
        val spanned = text.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == label }
            .onClick(text)
    }
}
