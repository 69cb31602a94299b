/*
 * Shows a help screen: a scrolling list of question headers, each followed by titled answers, plus
 * a button that opens a mail app addressed to support. The system back press and the toolbar's
 * navigation icon both make the router return to the QR screen. onViewCreated wires the back
 * callback and click listeners, then builds the list once. The list is reached through the view
 * binding, so populateHelpList works only while the fragment's view exists.
 */
package com.lorvivia.wallcraftqr.feature.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.FragmentSupportBinding
import com.lorvivia.wallcraftqr.description
import com.lorvivia.wallcraftqr.header
import com.lorvivia.wallcraftqr.navigation.Screens
import com.lorvivia.wallcraftqr.navigation.common.BackButtonListener
import com.lorvivia.wallcraftqr.title
import com.github.terrakok.cicerone.Router
import javax.inject.Inject

class SupportFragment : BaseFragment(R.layout.fragment_support), BackButtonListener {

    val binding: FragmentSupportBinding by viewBinding(FragmentSupportBinding::bind)

    /**
     * Injected field; the back and toolbar handlers read it, so it must be set before either
     * fires, or lateinit access throws.
     */
    @Inject
    lateinit var router: Router

    companion object {

        const val DURATION = 300L

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to this fragment's lifecycle and starts enabled, so it intercepts
        // back only while the fragment is at least started. backTo returns to the QR screen in the
        // router's chain, dropping the screens above it.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true
        ) {
            router.backTo(Screens.QRScreen())
        }

        binding.apply {
            mailSupportButton.setOnClickListener {
                // The event is sent before the mail intent is tried, so it is recorded even when
                // no mail app can take it.
                Analytics.send("support", "contact", "support")
                toEmailApp()
            }
            // Views that skip drawing by default would not get onDraw calls; clearing the flag
            // makes these views draw themselves.
            mailSupportButton.setWillNotDraw(false)

            toolbar.setNavigationOnClickListener {
                router.backTo(Screens.QRScreen())
            }
            toolbar.setWillNotDraw(false)

            helpList.setWillNotDraw(false)

            populateHelpList()

        }

    }

    fun populateHelpList() {
        // Call order here is display order: each header, then its title and description pairs.
        // Every id must differ from the others, because the list's diffing tells items apart by
        // id.
        binding.helpList.withModels {
            header {
                id("header-add-qr")
                question(resources.getString(R.string.help_add_qr_header))
            }
            title {
                id("title-add-qr-upload")
                title(resources.getString(R.string.help_add_qr_upload_title))
            }
            description {
                id("description-add-qr-upload")
                description(resources.getString(R.string.help_add_qr_upload_description))
            }
            title {
                id("title-add-qr-scan")
                title(resources.getString(R.string.help_add_qr_scan_title))
            }
            description {
                id("description-add-qr-scan")
                description(resources.getString(R.string.help_add_qr_scan_description))
            }

            header {
                id("header-change-background")
                question(resources.getString(R.string.help_change_background_header))
            }
            title {
                id("title-change-background-our")
                title(resources.getString(R.string.help_change_background_our_title))
            }
            description {
                id("description-change-background-our")
                description(resources.getString(R.string.help_change_background_our_description))
            }

            title {
                id("title-change-background-upload")
                title(resources.getString(R.string.help_change_background_upload_title))
            }
            description {
                id("description-change-background-upload")
                description(resources.getString(R.string.help_change_background_upload_description))
            }

            // These ids use underscores where earlier ones use hyphens; only their uniqueness
            // matters.
            header {
                id("header-change_qr_color")
                question(resources.getString(R.string.help_change_qr_color_header))
            }

            title {
                id("title-change_qr_color")
                title(resources.getString(R.string.help_change_qr_color_title))
            }
            description {
                id("description-change_qr_color")
                description(resources.getString(R.string.help_change_qr_color_description))
            }

            header {
                id("header-download_qr")
                question(resources.getString(R.string.help_download_qr_header))
            }
            title {
                id("title-download_qr")
                title(resources.getString(R.string.help_download_qr_title))
            }
            description {
                id("description-download_qr")
                description(resources.getString(R.string.help_download_qr_description))
            }

            header {
                id("header-install_qr")
                question(resources.getString(R.string.help_install_qr_header))
            }
            title {
                id("title-install_qr")
                title(resources.getString(R.string.help_install_qr_title))
            }
            description {
                id("description-install_qr")
                description(resources.getString(R.string.help_install_qr_description))
            }

        }
    }

    fun toEmailApp() {
        // SENDTO with a bare mailto: URI limits the handlers to mail apps, and the recipient goes
        // in EXTRA_EMAIL, which takes a string array.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.support_email)))
        // Only open the chooser when some app can handle the mail intent
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // The chooser title is a fixed string, not a resource, so it is not localized.
            requireActivity().startActivity(Intent.createChooser(intent, "Send mail..."))
        }
    }

    /**
     * Returns true without navigating; the return to the QR screen comes from the dispatcher
     * callback registered in onViewCreated.
     */
    override fun onBackPressed(): Boolean {
        return true
    }



}
