/*
 * Root Dagger graph: building it with a QrApp yields an injector for QrApp. It wires the listed
 * modules together so that Context feeds analytics and HTTP setup, the client feeds the
 * repository, and activity and fragment injectors hang beneath it.
 */
package com.lorvivia.wallcraftqr.di

import com.lorvivia.wallcraftqr.app.QrApp
import com.lorvivia.wallcraftqr.di.module.AnalyticsModule
import com.lorvivia.wallcraftqr.di.module.AppModule
import com.lorvivia.wallcraftqr.di.module.NavigationModule
import com.lorvivia.wallcraftqr.di.module.NetworkModule
import com.lorvivia.wallcraftqr.di.module.RepoModule
import com.lorvivia.wallcraftqr.di.module.StateStackModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@Component(modules = [
    AppModule::class,
    RepoModule::class,
    NetworkModule::class,
    NavigationModule::class,
    AnalyticsModule::class,
    StateStackModule::class,
    AndroidSupportInjectionModule::class
])
@PerApplication
interface  AppComponent: AndroidInjector<QrApp> {

    @Component.Builder
    interface Builder {

        /**
         * Required before build(); Dagger's generated builder throws if it was never called.
         */
        @BindsInstance
        fun application(application: QrApp): Builder

        fun build(): AppComponent
    }
}
