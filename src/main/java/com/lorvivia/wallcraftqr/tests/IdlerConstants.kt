/*
 * Holds four string constants, each equal to its own name, marked as visible for testing.
 */
package com.lorvivia.wallcraftqr.tests

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object IdlerConstants {
    const val GLOBAL = "GLOBAL"
    const val FEEDIMAGE = "FEEDIMAGE"
    const val SIDEMENU = "SIDEMENU"
    const val SETDOWNLOADING = "SETDOWNLOADING"
}
