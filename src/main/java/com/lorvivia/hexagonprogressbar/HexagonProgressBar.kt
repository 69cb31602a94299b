/*
 * Draws a stroked hexagon around the view's center in which one vertex at a time is pulled in to
 * the center and pushed back out, after which the next vertex takes over. One endlessly reversing
 * ValueAnimator feeds size, whose setter invalidates, and onDraw rebuilds the path from radius,
 * size and currentEdge on every frame. onLayout and the strokeWidth setter derive radius from the
 * view bounds, and start() reloads the animator with that radius. Because radius is zero before
 * the first layout, a start() made earlier animates nothing until onLayout restarts it. Only
 * currentEdge is kept across saved instance state.
 */
package com.lorvivia.hexagonprogressbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class HexagonProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val KEY_SUPER = "super"
        const val KEY_CURRENT_EDGE = "current_edge"
        /**
         * Vertex count of the hexagon, used by the path loop and by wrapEdge.
         */
        const val SIDES = 6
    }

    private val paint: Paint

    /**
     * Distance of every resting vertex from the center; assigning it also resets size, so a
     * stopped view draws a regular hexagon.
     */
    private var radius = 0f
        set(value) {
            field = value
            size = value
        }

    /**
     * Current distance of the moving vertex, changed on every animation frame; each assignment
     * requests a redraw.
     */
    private var size = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()
    private val center = PointF()
    private lateinit var animator: ValueAnimator
    /**
     * Index of the vertex that moves, kept in the range 0 to 5 by wrapEdge.
     */
    private var currentEdge = 0
    /**
     * Records that the shrinking half of a cycle has ended, so the next repeat, which ends the
     * growing half, advances the edge.
     */
    private var pendingAdvance = false

    @ColorInt
    var color = Color.YELLOW
        set(value) {
            field = value
            paint.apply { color = value }
            invalidate()
        }

    var strokeWidth = 4f
        set(value) {
            field = value
            // Keeps the stroke inside the view: a 200 px wide, 300 px tall view with a 4 px stroke
            // gives 100 - 4 = 96.
            radius = min(width, height) / 2 - value
            paint.apply { strokeWidth = value }
            // A running animator still holds the old radius as its start value, so it is restarted
            // to pick up the new one.
            if (animator.isStarted) {
                stop()
                start()
            }
        }

    var animationDuration = 275L
        set(value) {
            field = value
            animator.setDuration(value)
            if (animator.isStarted) {
                stop()
                start()
            }
        }

    init {
        paint = Paint()
        paint.apply {
            color = color
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokeWidth
        }

        size = radius
        // Runs from radius down to 0; REVERSE flips direction on each repeat, so one shrink and
        // grow counts as two repeats. The radius here is still 0, and start() loads the real
        // range.
        animator = ValueAnimator.ofFloat(radius, 0f).apply {
            duration = animationDuration
            addUpdateListener { size = it.animatedValue as Float }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addListener(object : AnimatorListenerAdapter() {
                // Moves to the next edge on every second repeat, i.e. after a full shrink-and-grow cycle
                override fun onAnimationRepeat(animation: Animator) {
                    if (pendingAdvance) {
                        currentEdge = wrapEdge(currentEdge, 1)
                        pendingAdvance = false
                    } else {
                        pendingAdvance = true
                    }
                }
            })
        }

        // XML attributes override the defaults through the setters, so a stroke width from XML
        // also recomputes radius.
        val styles = context.theme.obtainStyledAttributes(attrs, R.styleable.HexagonProgressBar, 0, 0)
        try {
            color = styles.getColor(R.styleable.HexagonProgressBar_hp_color, color)
            paint.color = color

            strokeWidth = styles.getDimension(R.styleable.HexagonProgressBar_hp_stroke_width, strokeWidth)
            paint.strokeWidth = strokeWidth
        } finally {
            styles.recycle()
        }
    }

    private fun createHexagonPath(): Path {
        // The same Path object is reused on every draw, so it is cleared before it is rebuilt.
        path.reset()
        val first = getVertex(0)
        path.moveTo(first.x, first.y)
        for (i in 1 until SIDES) {
            val vertex = getVertex(i)
            path.lineTo(vertex.x, vertex.y)
        }
        path.close()

        return path
    }

    private fun getVertex(index: Int): PointF {
        val point = PointF()

        // Only the vertex at currentEdge uses the animated size; abs keeps its distance
        // non-negative.
        val radius = if (index == currentEdge) abs(size) else this.radius
        // Vertex angles are -30, 30, 90 and so on in degrees; because screen y grows downward,
        // index 0 lies upper right and index 2 straight below the center.
        val angle = PI / 180 * (60 * index - 30)
        point.x = (center.x + radius * cos(angle)).toFloat()
        point.y = (center.y + radius * sin(angle)).toFloat()

        return point
    }

    /**
     * Steps to the next vertex and wraps around, for example 5 + 1 gives 0.
     */
    private fun wrapEdge(index: Int, addition: Int) = (index + addition) % SIDES

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(createHexagonPath(), paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val w = right - left
        val h = bottom - top

        center.set((w / 2).toFloat(), (h / 2).toFloat())
        // min(w, h) / 2 is integer division, so a 201 by 300 view with a 4 px stroke gives 100 - 4
        // = 96.
        radius = min(w, h) / 2 - paint.strokeWidth

        // The animator keeps the range it was started with, so it is restarted to use the new
        // radius.
        if (animator.isStarted) {
            stop()
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec with the smaller size measures both sides; an unspecified one has no size to give.
        val dimensions = minOf(widthMeasureSpec, heightMeasureSpec, compareBy {
            if (MeasureSpec.getMode(it) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else MeasureSpec.getSize(it)
        })
        // For example, a width of EXACTLY 300 and a height of AT_MOST 200 pass the 200 spec for
        // both sides, and View measures 200 by 200.
        super.onMeasure(dimensions, dimensions)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Reads only a Bundle written by onSaveInstanceState; any other state goes straight to
            // the superclass.
            currentEdge = state.getInt(KEY_CURRENT_EDGE)
            super.onRestoreInstanceState(state.getParcelable(KEY_SUPER))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()

        // The superclass state is nested under KEY_SUPER so that onRestoreInstanceState can unwrap
        // it.
        bundle.putParcelable(KEY_SUPER, super.onSaveInstanceState())
        bundle.putInt(KEY_CURRENT_EDGE, currentEdge)
        return bundle
    }

    fun start() {
        // Calling start() while the animator runs does nothing.
        if (!animator.isStarted) {
            // Cleared so the first edge advance waits for a full shrink and grow cycle.
            pendingAdvance = false
            animator.setFloatValues(radius, 0f)
            size = radius
            animator.start()
        }
    }

    fun stop() {
        // Cancelling leaves size at its last animated value and keeps currentEdge as it is.
        animator.cancel()
    }
}
