/*
 * Builds the welcome screen: it shows the device name and screen resolution, fades the views in
 * one after another, turns the terms and privacy phrases in the description into tappable links,
 * and reports the continue tap to its parent fragment. onAttach takes the listener from the parent
 * fragment, and onCreateView sets up the binding before onViewCreated fills and animates the
 * views. While the screen is shown, the back button finishes the activity. Both links open the
 * agreement dialog on MainActivity with a title and link taken from string resources.
 */
package com.lorvivia.wallcraftqr.feature.welcome.info

import android.animation.Animator
import android.content.Context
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
import androidx.core.view.isVisible
import com.jaredrummler.android.device.DeviceName
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.FragmentWelcomeInfoBinding
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.ktx.forceLocalizedResource
import java.util.Locale

class WelcomeInfoFragment : BaseFragment(R.layout.fragment_welcome_info) {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentWelcomeInfoBinding
    private var listener: WelcomeInfoFragmentListener? = null

    companion object {
        /**
         * Length of each fade in milliseconds, and also the base start delay that each view's
         * extra offset is added to.
         */
        const val DURATION = 300
        const val TEXT_WELCOME_ALPHA = 0.7f
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no parent fragment, or if the parent does not implement
        // WelcomeInfoFragmentListener.
        listener = requireParentFragment() as WelcomeInfoFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.send("welcome", "open")
        val screenSize = DynamicParams.screenSize
        val realSize = DynamicParams.realScreenSize
        // True when the two reported sizes match: 1080x2400 against 1080x2400 hides the resolution
        // row and shows textAdapted, while 1080x2260 against 1080x2400 shows the row with the real
        // size.
        val equalResolution =
            screenSize.width == realSize.width && screenSize.height == realSize.height
        // Uses the default locale, while the welcome text below uses the locale built from
        // DynamicParams.lang.
        val realResolution = String.format(
            Locale.getDefault(),
            "%dx%d",
            realSize.width,
            realSize.height
        )

        /*
         * Disable back and close app.
         */
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true
        ) { requireActivity().finish() }

        with(binding) {
            // The resolution is formatted with positional arguments in the app language's locale,
            // so its digits follow that language.
            welcomeTextView.text =
                getString(
                    R.string.welcome_device,
                    DeviceName.getDeviceName(),
                    String.format(
                        Locale(DynamicParams.lang),
                        "%1\$dx%2\$d",
                        screenSize.width,
                        screenSize.height
                    )
                )
            // Must run after binding is assigned, because it writes the styled text into
            // startAppTextView.
            setupDescriptionSpans()
            buttonContentStart.text = getString(R.string.welcome_continue)
            startAppTextView.isVisible = true
            buttonContentStart.setOnClickListener(::onContinueClick)
            layoutResolution.setOnClickListener(::onResolutionClick)
            layoutResolution.isVisible = !equalResolution
            textAdapted.isVisible = equalResolution
            textResolution.text = getString(R.string.welcome_real_resolution, realResolution)

            // Start delays are staggered by 50 ms: textWelcome starts at 350 ms, welcomeTextView
            // at 400, contentResolution at 450, startAppTextView at 500 and the button at 550, and
            // each fades over 300 ms; textWelcome stops at 0.7 alpha.
            textWelcome.animate().alpha(TEXT_WELCOME_ALPHA).setDuration(DURATION.toLong())
                .setStartDelay((DURATION + 50).toLong()).start()
            welcomeTextView.animate().alpha(1f).setDuration(DURATION.toLong())
                .setStartDelay((DURATION + 100).toLong()).start()
            contentResolution.animate().alpha(1f).setDuration(DURATION.toLong())
                .setStartDelay((DURATION + 150).toLong()).start()
            startAppTextView.animate().alpha(1f).setDuration(DURATION.toLong())
                .setStartDelay((DURATION + 200).toLong()).start()
            buttonContentStart.animate().alpha(1f).setDuration(DURATION.toLong())
                .setStartDelay((DURATION + 250).toLong()).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }).start()
        }
    }

    private fun onContinueClick(view: View) {
        Analytics.send("welcome", "click", "continue")
        // Disabling the button stops repeated taps from calling infoStartClick more than once.
        binding.buttonContentStart.isEnabled = false
        listener?.infoStartClick()
    }

    private fun onResolutionClick(view: View) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.let { activity ->
            Analytics.send("welcome", "click", "resolution")
            ResolutionDialog(activity).show()
        }
    }

    /**
     * A spanStart of -1 means the phrase was not found in the description, so no span is added;
     * spanEnd is exclusive.
     */
    private fun applyPrivacyLink(spanStart: Int, spanEnd: Int, ssb: SpannableString) {
        if (spanStart != -1) {
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Analytics.send("welcome", "click", "privacy")
                    (activity as? MainActivity)?.showAgreementDialog(
                        getString(R.string.welcome_privacy_policy_title),
                        getString(R.string.welcome_privacy_policy_link)
                    )
                }
            }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Colours the same range as the clickable span white.
            ssb.setSpan(ForegroundColorSpan(Color.WHITE), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun applyTermsLink(spanStart: Int, spanEnd: Int, ssb: SpannableString) {
        if (spanStart != -1) {
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Analytics.send("welcome", "click", "terms")
                    (activity as? MainActivity)?.showAgreementDialog(
                        getString(R.string.welcome_terms_of_the_user_agreement_title),
                        getString(R.string.welcome_terms_of_use_link)
                    )
                }
            }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ForegroundColorSpan(Color.WHITE), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun setupDescriptionSpans() {
        val context = requireContext()
        // The !! throws if the extension returns null; all three strings come from this one
        // Resources object, so indexOf searches text from the same set of resources.
        val forceLocalizedResource = context.forceLocalizedResource!!
        val termsString = forceLocalizedResource.getString(R.string.welcome_terms_of_use)
        val privacyString = forceLocalizedResource.getString(R.string.welcome_privacy_policy_in_text)
        val startAppString = forceLocalizedResource.getString(R.string.welcome_description)
        val ssb = SpannableString.valueOf(startAppString)
        // indexOf matches only the first occurrence: in "By continuing you accept Terms of use"
        // with "Terms of use", the span starts at 25 and ends at 37.
        val termsSpanStart = startAppString.indexOf(termsString)
        val termsSpanEnd = termsSpanStart + termsString.length
        val privacySpanStart = startAppString.indexOf(privacyString)
        val privacySpanEnd = privacySpanStart + privacyString.length
        applyTermsLink(termsSpanStart, termsSpanEnd, ssb)
        applyPrivacyLink(privacySpanStart, privacySpanEnd, ssb)
        binding.startAppTextView.text = ssb
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.startAppTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Implemented by the parent fragment that onAttach casts to.
     */
    interface WelcomeInfoFragmentListener {
        fun infoStartClick()
    }
}
