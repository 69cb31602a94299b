/*
 * Provides block, unblock and reset calls that ignore their names and do nothing; isMock always
 * returns false.
 */
package com.lorvivia.wallcraftqr.tests

object Idler {

    @JvmStatic
    fun block(vararg names: String) = Unit

    @JvmStatic
    fun unblock(vararg names: String) = Unit

    @JvmStatic
    fun reset(vararg names: String) = Unit

    fun isMock() = false
}
