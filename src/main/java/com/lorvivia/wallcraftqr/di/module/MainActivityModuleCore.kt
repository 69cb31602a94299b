/*
 * Holds the bindings and fragment injectors that MainActivity's subcomponent installs through
 * MainActivityModule. Each fragment gets its own @PerFragment subcomponent, created when that
 * fragment is injected. It is nested under the activity subcomponent, so it can also draw on
 * activity- and application-scoped bindings. The ViewModel factory binding lives at the activity
 * level, so every fragment here can request it.
 */
package com.lorvivia.wallcraftqr.di.module

import androidx.lifecycle.ViewModelProvider
import com.lorvivia.wallcraftqr.di.PerFragment
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment
import com.lorvivia.wallcraftqr.feature.loading.LoadingFragment
import com.lorvivia.wallcraftqr.feature.sidemenu.SideMenuFragment
import com.lorvivia.wallcraftqr.feature.support.SupportFragment
import com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment
import com.lorvivia.wallcraftqr.feature.wall.WallImageFragment
import com.lorvivia.wallcraftqr.feature.wall.WallLoadingFragment
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragmentModule
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeInfoFragment
import com.lorvivia.wallcraftqr.lib.ViewModelFactory
import com.lorvivia.wallcraftqr.ui.main.QrBuilderFragment
import com.lorvivia.wallcraftqr.ui.scan.ScanFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModuleCore {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun qrBuilderFragment(): QrBuilderFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun supportFragment(): SupportFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun sideMenuFragment(): SideMenuFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun termsFragment(): TermsPrivacyFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun scanFragment(): ScanFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun loadingFragment(): LoadingFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun welcomeFragment(): WelcomeFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun welcomeInfoFragment(): WelcomeInfoFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun wallLoadingFragment(): WallLoadingFragment

    /**
     * Only the pager's subcomponent installs WallPagerFragmentModule, so its bindings are visible
     * to WallPagerFragment and not to sibling fragments.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [WallPagerFragmentModule::class])
    internal abstract fun feedPagerFragment(): WallPagerFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun wallImageFragment(): WallImageFragment

    /**
     * Registered under FeedFragment's class key, so injecting a FeedFragment looks up this
     * factory.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun categoryFeedFragment(): FeedFragment
}
