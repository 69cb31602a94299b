/*
 * Frame layout that hands its touches to a replaceable TouchInterceptor and reports single taps
 * through interceptClick. Each touch override clears the disallow-intercept flag, runs the
 * GestureDetector, then calls the interceptor; only onTouchEvent returns the interceptor's answer.
 */
package com.lorvivia.wallcraftqr.ui.dragpanel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class DistributeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val gestureDetector = GestureDetector(context, GestureTapListener())

    /**
     * The default claims every event, so onTouchEvent consumes all touches until the interceptor
     * is replaced.
     */
    var interceptor: TouchInterceptor = object : TouchInterceptor {
        override fun onInterceptTouch(ev: MotionEvent) = true
        override fun onTouch(ev: MotionEvent) = true
    }

    var interceptClick: View.OnClickListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        for (i in 0 until childCount)
            // A child's parent is this layout, so this clears the flag here and in its ancestors;
            // the loop is skipped when there are no children.
            getChildAt(i).parent.requestDisallowInterceptTouchEvent(false)
        if(gestureDetector.onTouchEvent(ev)) interceptClick?.onClick(this)
        interceptor.onInterceptTouch(ev)
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        for (i in 0 until childCount)
            getChildAt(i).parent.requestDisallowInterceptTouchEvent(false)
        if(gestureDetector.onTouchEvent(event)) interceptClick?.onClick(this)
        return interceptor.onTouch(event)
    }

    inner class GestureTapListener : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(event: MotionEvent) = true
    }
}
