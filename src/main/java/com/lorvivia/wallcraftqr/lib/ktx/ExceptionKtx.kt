/*
 * Maps a possibly null throwable to a string resource id for user-facing errors.
 */
package com.lorvivia.wallcraftqr.lib.ktx

import com.lorvivia.wallcraftqr.R
import java.net.ConnectException
import java.net.UnknownHostException

fun Throwable?.toResourceString() : Int{
    // Null and every error except UnknownHostException yield error_retry_message.
    return when(this){
        is UnknownHostException -> R.string.error_internet
        is ConnectException -> R.string.error_retry_message
        else -> R.string.error_retry_message
    }
}
