/*
 * Declares intercept and touch callbacks for MotionEvents, each returning a Boolean.
 */
package com.lorvivia.wallcraftqr.ui.dragpanel

import android.view.MotionEvent

interface TouchInterceptor {
    fun onInterceptTouch(ev: MotionEvent) : Boolean
    fun onTouch(ev: MotionEvent): Boolean
}
