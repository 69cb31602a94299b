/*
 * Supplies one Analytics per root component, built from the Context that AppModule binds to the
 * application.
 */
package com.lorvivia.wallcraftqr.di.module

import android.content.Context
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.di.PerApplication
import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {

    @PerApplication
    @Provides
    internal fun provideAnalytics(context: Context): Analytics = Analytics(context)
}
