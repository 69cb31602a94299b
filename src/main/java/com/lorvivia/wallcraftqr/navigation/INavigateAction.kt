/*
 * Declares two hooks, one for entering and one for leaving the back stack.
 */
package com.lorvivia.wallcraftqr.navigation

interface INavigateAction {
    fun enteredBackstack()
    fun leaveBackstack()
}
