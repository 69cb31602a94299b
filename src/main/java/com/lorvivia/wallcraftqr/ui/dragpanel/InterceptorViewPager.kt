/*
 * Adapts a ViewPager to TouchInterceptor by routing both callbacks to the pager's own intercept
 * and touch handlers. A DistributeFrameLayout can then pass its events on to the pager.
 */
package com.lorvivia.wallcraftqr.ui.dragpanel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class InterceptorViewPager: ViewPager, TouchInterceptor {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouch(ev: MotionEvent) = onInterceptTouchEvent(ev)
    override fun onTouch(ev: MotionEvent) = onTouchEvent(ev)

}
