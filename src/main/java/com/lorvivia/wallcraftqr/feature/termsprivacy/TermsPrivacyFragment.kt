/*
 * Shows the terms of use and privacy policy labels. Tapping either label asks the hosting
 * MainActivity to open an agreement dialog. The toolbar's navigation button and the system back
 * button both return the router to the QR screen. onViewCreated wires these listeners and sets
 * each label's text from createLinkText. Setting LinkMovementMethod afterwards is what makes the
 * clickable spans respond to taps.
 */
package com.lorvivia.wallcraftqr.feature.termsprivacy

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.StringRes
import com.github.terrakok.cicerone.Router
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.navigation.Screens
import com.lorvivia.wallcraftqr.navigation.common.BackButtonListener
import javax.inject.Inject

/**
 * @see [BaseFragment]
 */
class TermsPrivacyFragment : BaseFragment(R.layout.fragment_terms_policy), BackButtonListener {

    /**
     * Used only inside back and navigation handlers, so it must be injected before the user can
     * press back or tap the toolbar.
     */
    @Inject
    lateinit var router: Router

    private fun onNavigationClick(view: View) {
        router.backTo(Screens.QRScreen())
    }

    /**
     * Inflates the layout given to the BaseFragment constructor and does not attach it to the
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_terms_policy, container, false)


    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            // Tying the callback to this fragment's lifecycle removes it when the fragment is
            // destroyed, so the QR-screen redirect applies only while this screen is shown.
            requireActivity().onBackPressedDispatcher.addCallback(
                owner = this@TermsPrivacyFragment,
                enabled = true,
            ) {
                router.backTo(Screens.QRScreen())
            }
            findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener(::onNavigationClick)
            findViewById<MaterialTextView>(R.id.terms_of_use)
                .apply {
                    text = createLinkText(
                        R.string.welcome_terms_of_use_title, R.string.welcome_terms_of_use_link
                    )
                }
                .also {
                    // Without LinkMovementMethod the ClickableSpan set by createLinkText never
                    // receives taps.
                    it.movementMethod = LinkMovementMethod.getInstance()
                }

            findViewById<MaterialTextView>(R.id.privacy_policy)
                .apply {
                    text = createLinkText(
                        R.string.welcome_privacy_policy, R.string.welcome_privacy_policy_link
                    )
                }
                .also {
                    it.movementMethod = LinkMovementMethod.getInstance()
                }
        }
    }

    /**
     * Builds a white clickable text that opens the agreement dialog for the given title and link.
     */
    fun createLinkText(@StringRes title: Int, @StringRes link: Int): SpannableString {
        val string = SpannableString.valueOf(getString(title))
        // The terms link id gives "terms", and every other id, such as the privacy link, falls
        // back to "privacy".
        val type = if (link == R.string.welcome_terms_of_use_link) "terms" else "privacy"
        // The span runs from 0 to the string's length, so the whole label is tappable. The safe
        // cast means a tap does nothing if the host is not MainActivity or the fragment is
        // detached.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                (activity as? MainActivity)?.showAgreementDialog(getString(title), getString(link), type)
            }
        }, 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The whole label is drawn opaque white over the theme colour.
        string.setSpan(ForegroundColorSpan(Color.WHITE), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Returns true without navigating, because the back navigation itself is done by the
     * dispatcher callback registered in onViewCreated.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
