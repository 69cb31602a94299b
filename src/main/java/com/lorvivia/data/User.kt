/*
 * Groups user type and usage values under nested objects, beside the APP_USAGE constant.
 */
package com.lorvivia.data

object User {
    object UserType {
        const val NEW = "new"
        const val OLD = "old"
    }

    object Usage {
        const val FREE = "free"
        const val PREMIUM = "premium"
    }

    const val APP_USAGE = "app_usage"
}
