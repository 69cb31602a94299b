/*
 * Callback contract that reports a screen's state as one of the five Int codes in its companion.
 */
package com.lorvivia.wallcraftqr.lib

interface LCEStateListener {

    companion object {
        const val LOAD = 0
        const val CONTENT = 1
        const val EMPTY = 2
        const val ERROR = 3
        const val EMPTY_REQUEST = 4
    }

    fun onLCEState(state: Int)
}
