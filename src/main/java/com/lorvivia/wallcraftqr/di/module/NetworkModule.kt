/*
 * Builds the app's single OkHttpClient per root component from Network's base builder. It appends
 * UserAgentInterceptor after any interceptors that builder already holds.
 */
package com.lorvivia.wallcraftqr.di.module

import android.content.Context
import com.lorvivia.core.Network
import com.lorvivia.data.api.interceptors.UserAgentInterceptor
import com.lorvivia.wallcraftqr.di.PerApplication
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class NetworkModule {

    @PerApplication
    @Provides
    internal fun okHttpClient(context: Context): OkHttpClient =
        Network.okHttpClient(context)
            .addInterceptor(UserAgentInterceptor())
            .build()
}
