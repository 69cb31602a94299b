/*
 * Registers member injectors for activities, a receiver and the state stack, and exposes the
 * application as Context. Each @ContributesAndroidInjector method generates a subcomponent that is
 * a child of the root and is created afresh per injected instance. A scope on the method scopes
 * that subcomponent.
 */
package com.lorvivia.wallcraftqr.di.module

import android.content.Context
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.app.QrApp
import com.lorvivia.wallcraftqr.di.PerActivity
import com.lorvivia.wallcraftqr.feature.installer.InstallerActivity
import com.lorvivia.wallcraftqr.feature.installer.InstallerModule
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity
import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver
import com.lorvivia.wallcraftqr.model.StateHistoryStack
import com.lorvivia.wallcraftqr.ui.BaseActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    AndroidInjectionModule::class
])
abstract class AppModule {

    @ContributesAndroidInjector
    internal abstract fun baseActivity(): BaseActivity

    /**
     * MainActivity's subcomponent installs MainActivityModule, so fragment injectors become its
     * children and can reach activity-scoped bindings.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    internal abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun downloadReceiver(): DownloadReceiver

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun settingsActivity(): SettingsActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [InstallerModule::class])
    internal abstract fun installerActivity(): InstallerActivity

    @ContributesAndroidInjector
    internal abstract fun stateHistoryStack(): StateHistoryStack

    /**
     * Lets anything asking for Context receive the QrApp handed to the component builder.
     */
    @Binds
    internal abstract fun bindContext(application: QrApp): Context
}
