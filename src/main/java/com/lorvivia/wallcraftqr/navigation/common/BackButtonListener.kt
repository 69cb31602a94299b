/*
 * Declares one back-press hook that returns a Boolean result to its caller.
 */
package com.lorvivia.wallcraftqr.navigation.common

interface BackButtonListener {
    fun onBackPressed(): Boolean
}
