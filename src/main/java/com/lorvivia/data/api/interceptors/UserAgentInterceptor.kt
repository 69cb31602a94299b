package com.lorvivia.data.api.interceptors

import com.lorvivia.core.UserAgent
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the app's User-Agent without the signature part, which needs a Context (see SignatureUserAgentInterceptor).
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", UserAgent.format("").trim()).build())
}
