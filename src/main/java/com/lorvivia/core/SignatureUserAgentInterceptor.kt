/*
 * Sets each outgoing OkHttp request's User-Agent to the UserAgent template, filled with the Base64
 * SHA digest of the PackageName package's signing certificate. If there are no signatures, or a
 * non-IO exception is thrown, the request goes out unchanged.
 */
package com.lorvivia.core

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.security.MessageDigest

const val UserAgent = "com.lorvivia.wallpaper/10200 %s"
const val PackageName = "com.lorvivia.wallpaper"
const val SHA = "SHA"

// Appends the Base64 SHA digest of the app signature to the User-Agent header.
class SignatureUserAgentInterceptor(
        private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        return try {
            // A missing package throws NameNotFoundException, which the generic catch below
            // handles.
            val info = context.packageManager.getPackageInfo(
                    PackageName,
                    PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance(SHA)
                md.update(signature.toByteArray())
                // The return inside the loop means only the first certificate is used; NO_WRAP
                // keeps line breaks, which header values can't contain, out of the Base64 text.
                return chain.proceed(
                        original.newBuilder()
                                .header(
                                        "User-Agent",
                                        String.format(
                                                UserAgent,
                                                String(Base64.encode(md.digest(), Base64.NO_WRAP))
                                        )
                                )
                                .build()
                )
            }
            chain.proceed(original)
        } catch (e: IOException) {
            // The request itself failed; proceeding again would send it a second time.
            throw e
        } catch (e: Exception) {
            chain.proceed(original)
        }
    }
}
