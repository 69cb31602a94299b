/*
 * Drives the side drawer menu: each of the five entries sends an analytics event with category
 * "sidemenu", action "click" and its own label, opens its destination and then closes the drawer.
 * Settings starts an activity directly, support and terms go through the injected Cicerone router,
 * and TikTok and Instagram open external URLs read from string resources. Listeners and bottom
 * padding are set up once the view exists, since the binding is only available then.
 */
package com.lorvivia.wallcraftqr.feature.sidemenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.FragmentSideMenuBinding
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity
import com.lorvivia.wallcraftqr.lib.ScreenUtils
import com.lorvivia.wallcraftqr.navigation.Screens
import javax.inject.Inject

class SideMenuFragment : BaseFragment(R.layout.fragment_side_menu) {
    @Inject
    internal lateinit var drawerInteractor: DrawerInteractor

    @Inject
    lateinit var router: Router

    /**
     * Bound to the fragment's view, so it may only be read between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(FragmentSideMenuBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listeners are attached; both need the binding, which is first usable
        // here.
        applyInsets()
        initListeners()
    }

    private fun initListeners() {
        binding.apply {
            itemSettings.setOnClickListener { onSettingsClicked(it) }
            itemSupport.setOnClickListener { onSupportClicked(it) }
            itemTerms.setOnClickListener { onTermsClicked(it) }
            itemTiktok.setOnClickListener { onTiktokClicked(it) }
            itemInstagram.setOnClickListener { onInstagramClicked(it) }
        }
    }

    private fun applyInsets() {
        val navBarHeight = ScreenUtils.getNavigationBarHeight(requireContext())
        // Replaces all padding: left, top and right become 0 and the bottom equals the navigation
        // bar height, so the last items can scroll clear of the system bar.
        binding.scrollContent.setPadding(0, 0, 0, navBarHeight)
    }

    private fun startSettingsActivity() {
        requireActivity().startActivity(Intent(context, SettingsActivity::class.java))
    }

    private fun onSettingsClicked(view: View) {
        Analytics.send(
            "sidemenu",
            "click",
            "settings"
        )
        startSettingsActivity()
        // The drawer is closed after the activity is started, so the menu is shut when the user
        // returns.
        closeDrawer()
    }

    private fun onSupportClicked(view: View) {
        Analytics.send(
            "sidemenu",
            "click",
            "support"
        )
        router.navigateTo(Screens.HelpSupportScreen())
        closeDrawer()
    }

    private fun onTermsClicked(view: View) {
        Analytics.send(
            "sidemenu",
            "click",
            "documentation"
        )
        router.navigateTo(Screens.TermsPrivacyScreen())
        closeDrawer()
    }

    private fun onTiktokClicked(view: View) {
        Analytics.send(
            "sidemenu",
            "click",
            "tiktok"
        )
        // The URL comes from a string resource, so changing the target needs no code change.
        val tiktokUrl = requireContext().getString(R.string.tiktok_url)
        toSite(tiktokUrl)
        closeDrawer()
    }

    private fun onInstagramClicked(view: View) {
        Analytics.send(
            "sidemenu",
            "click",
            "instagram"
        )
        val instagramUrl = requireContext().getString(R.string.instagram_url)
        toSite(instagramUrl)
        closeDrawer()
    }

    /**
     * Opens the URL with ACTION_VIEW in whatever app claims it, such as a browser or the network's
     * own app. TikTok and Instagram both go through here.
     */
    fun toSite(url: String) {
        // Uri.parse does not validate the string; an unusable URL only shows up when the activity
        // is started.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // startActivity throws ActivityNotFoundException when no installed app handles the URI.
        requireActivity().startActivity(intent)
    }

    fun closeDrawer() {
        // Every click handler ends here after its navigation call, passing false to the drawer
        // interactor.
        drawerInteractor.interact(false)
    }
}
