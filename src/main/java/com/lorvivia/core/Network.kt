/*
 * Gives an OkHttp client builder whose connect, read and write timeouts all use
 * Constants.DEFAULT_TIMEOUT in seconds, and ignores the context. It returns the builder, not a
 * client, so callers can add interceptors before build().
 */
package com.lorvivia.core

import android.content.Context
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object Network {
    /**
     * A client builder with the default timeouts, in seconds.
     */
    @Suppress("UNUSED_PARAMETER")
    fun okHttpClient(context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(Constants.DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(Constants.DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(Constants.DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
}
