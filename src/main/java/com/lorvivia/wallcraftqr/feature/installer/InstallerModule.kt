/*
 * Dagger bindings for the installer screen: they expose InstallerActivity as BaseActivity, supply
 * ViewModelFactory as the ViewModel factory, and put InstallerViewModel into the ViewModel map
 * under its class key so the factory can build it.
 */
package com.lorvivia.wallcraftqr.feature.installer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lorvivia.wallcraftqr.di.PerActivity
import com.lorvivia.wallcraftqr.di.ViewModelKey
import com.lorvivia.wallcraftqr.lib.ViewModelFactory
import com.lorvivia.wallcraftqr.ui.BaseActivity

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class InstallerModule {

    @Binds
    internal abstract fun bind(activity: InstallerActivity): BaseActivity

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @PerActivity
    @Binds
    @IntoMap
    @ViewModelKey(InstallerViewModel::class)
    abstract fun installerViewModel(model: InstallerViewModel): ViewModel
}
