package com.lorvivia.progresswheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.min

/**
 * An indeterminate spinner: an arc that turns around the centre while the view is shown. The
 * angle follows the clock, so the speed does not depend on the frame rate.
 */
class ProgressWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val DEGREES_PER_SECOND = 270f
        const val ARC_LENGTH = 270f
    }

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * density
        color = Color.WHITE
    }
    private val arcBounds = RectF()
    private var lastFrameTime = 0L
    private var angle = 0f

    @ColorInt
    var barColor: Int = Color.WHITE
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    var barWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val preferred = (48 * density).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(preferred, widthMeasureSpec),
            resolveSize(preferred, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = paint.strokeWidth / 2
        val contentWidth = w - paddingLeft - paddingRight
        val contentHeight = h - paddingTop - paddingBottom
        val side = min(contentWidth, contentHeight).toFloat()
        val left = paddingLeft + (contentWidth - side) / 2
        val top = paddingTop + (contentHeight - side) / 2
        arcBounds.set(left + inset, top + inset, left + side - inset, top + side - inset)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The clock restarts, so a shown wheel does not jump by the time it was hidden.
        if (visibility == VISIBLE) lastFrameTime = 0L
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        if (lastFrameTime != 0L) {
            angle = (angle + (now - lastFrameTime) * DEGREES_PER_SECOND / 1000f) % 360f
        }
        lastFrameTime = now
        canvas.drawArc(arcBounds, angle - 90f, ARC_LENGTH, false, paint)
        // The next frame is asked for only while the wheel is drawn, so a hidden wheel stops.
        if (isShown) postInvalidateOnAnimation()
    }
}
