/*
 * Builds Cicerone FragmentScreen destinations from a string key and a fragment factory lambda. The
 * lambda runs only when the navigator creates the fragment, so each navigation gets a fresh
 * instance.
 */
package com.lorvivia.wallcraftqr.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.lorvivia.domain.ImageQuery
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment
import com.lorvivia.wallcraftqr.feature.support.SupportFragment
import com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeInfoFragment
import com.lorvivia.wallcraftqr.ui.scan.ScanFragment

object Screens {

    //region Screens

    fun FeedScreen(key: String) = FragmentScreen("FeedScreen") {
        // The key argument goes only to FeedFragment.newInstance; the screen key stays
        // "FeedScreen".
        FeedFragment.newInstance(key)
    }

    fun HelpSupportScreen() = FragmentScreen("HelpSupportScreen") {
        SupportFragment()
    }

    /**
     * clearContainer = false makes Cicerone add this fragment over the current one instead of
     * replacing it; ScanScreen and TermsPrivacyScreen do the same.
     */
    fun LoadingScreen() = FragmentScreen("LoadingScreen", clearContainer = false) {
        LoadingFragment()
    }

    /**
     * A null imageQuery, the default, is passed unchanged to WallPagerFragment.newInstance.
     */
    fun QRScreen(imageQuery: ImageQuery? = null) = FragmentScreen(
        "QRScreen"
    ) {
        WallPagerFragment.newInstance(imageQuery)
    }

    fun ScanScreen() = FragmentScreen("ScanScreen", clearContainer = false) {
        ScanFragment()
    }

    fun TermsPrivacyScreen() = FragmentScreen("HelpSupportScreen", clearContainer = false) {
        TermsPrivacyFragment()
    }

    fun WelcomeInfoScreen() = FragmentScreen("WelcomeInfoScreen") {
        WelcomeInfoFragment()
    }

    fun WelcomeScreen() = FragmentScreen("WelcomeScreen") {
        WelcomeFragment()
    }

    //endregion
}
