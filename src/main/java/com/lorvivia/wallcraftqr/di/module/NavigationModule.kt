/*
 * Exposes one Cicerone's Router and NavigatorHolder so router commands reach the navigator
 * attached to that holder.
 */
package com.lorvivia.wallcraftqr.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.lorvivia.wallcraftqr.di.PerApplication
import dagger.Module
import dagger.Provides

@Module
class NavigationModule {
    /**
     * Made with the module instance, so each component has its own Cicerone.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @PerApplication
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @PerApplication
    @Provides
    fun provideRouter(): Router {
        return cicerone.router
    }
}
