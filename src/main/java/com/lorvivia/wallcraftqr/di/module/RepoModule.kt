/*
 * Creates one Repository per root component around the OkHttpClient from NetworkModule, so they
 * share its configuration.
 */
package com.lorvivia.wallcraftqr.di.module

import com.lorvivia.data.repository.Repository
import com.lorvivia.wallcraftqr.di.PerApplication
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class RepoModule {

    @PerApplication
    @Provides
    internal fun repository(okHttpClient: OkHttpClient) =
        Repository(okHttpClient)
}
