// Stand-in for MultiTouchListener of the PhotoEditor fork the app was built with: the served
// com.burhanrashid52:photoeditor 3.0.2 has a MultiTouchListener of its own with another constructor
// and no ViewInfo, so it cannot serve the app (see PhotoEditor.kt).
package ja.burhanrashid52.photoeditor

import android.graphics.RectF
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.max
import kotlinx.parcelize.Parcelize

/**
 * Drags the touched view with one finger and, when isPinchScalable, scales it with two, keeping
 * it inside parentView. While it moves the listener hears when the view's centre enters or leaves
 * the centred zone (within CENTERED_ZONE_DP of parentView's vertical middle line); when the
 * gesture ends it gets the view's new ViewInfo.
 */
class MultiTouchListener(
    private val parentView: View,
    private val isPinchScalable: Boolean,
    private val onPhotoEditorListener: SimpleOnPhotoEditorListener?
) : View.OnTouchListener {

    /**
     * Place and size of a view relative to the editor, in pixels: its centre, scale, scaled size
     * and top-left corner, and viewArea, its scaled area as a share of the screen's.
     */
    @Parcelize
    data class ViewInfo(
        val viewCenterX: Int,
        val viewCenterY: Int,
        val viewScaleX: Float,
        val viewScaleY: Float,
        val viewWidth: Int,
        val viewHeight: Int,
        val left: Float,
        val top: Float,
        val viewArea: Float
    ) : Parcelable

    private var activePointerId = INVALID_POINTER_ID
    private var prevX = 0F
    private var prevY = 0F
    private var prevSpan = 0F
    private var inCenteredZone = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Work in the coordinates of the view's parent, which do not change as the view moves.
        val inParent = MotionEvent.obtain(event)
        inParent.transform(view.matrix)
        inParent.offsetLocation(view.left.toFloat(), view.top.toFloat())
        try {
            onParentTouch(view, inParent)
        } finally {
            inParent.recycle()
        }
        return true
    }

    private fun onParentTouch(view: View, event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                prevX = event.x
                prevY = event.y
                prevSpan = 0F
                onPhotoEditorListener?.onStartViewChangeListener(view.tag as? ViewType)
            }
            MotionEvent.ACTION_POINTER_DOWN -> prevSpan = span(event)
            MotionEvent.ACTION_MOVE -> {
                if (isPinchScalable && event.pointerCount > 1) {
                    val span = span(event)
                    if (prevSpan > 0F && span > 0F) scaleBy(view, span / prevSpan)
                    prevSpan = span
                } else {
                    val index = event.findPointerIndex(activePointerId)
                    if (index != -1) {
                        moveBy(view, event.getX(index) - prevX, event.getY(index) - prevY)
                        prevX = event.getX(index)
                        prevY = event.getY(index)
                    }
                }
                updateCenteredZone(view)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // A pointer that stays down drives the drag from where it is now.
                val upIndex = event.actionIndex
                var index = event.findPointerIndex(activePointerId)
                if (index == upIndex || index == -1) index = if (upIndex == 0) 1 else 0
                activePointerId = event.getPointerId(index)
                prevX = event.getX(index)
                prevY = event.getY(index)
                prevSpan = 0F
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = INVALID_POINTER_ID
                if (inCenteredZone) {
                    inCenteredZone = false
                    onPhotoEditorListener?.onViewLeaveCenteredZone()
                }
                onPhotoEditorListener?.onStopViewChangeListener(view.tag as? ViewType)
                onPhotoEditorListener?.viewInfoUpdated(viewInfoOf(view))
            }
        }
    }

    private fun span(event: MotionEvent): Float =
        if (event.pointerCount < 2) 0F
        else hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))

    /**
     * parentView's bounds in the coordinates of the view's parent, or null before layout.
     */
    private fun bounds(view: View): RectF? {
        if (parentView.width == 0 || parentView.height == 0) return null
        val container = view.parent as? View ?: return null
        if (container === parentView) return RectF(0F, 0F, parentView.width.toFloat(), parentView.height.toFloat())
        val editor = IntArray(2).also { parentView.getLocationInWindow(it) }
        val origin = IntArray(2).also { container.getLocationInWindow(it) }
        val left = (editor[0] - origin[0]).toFloat()
        val top = (editor[1] - origin[1]).toFloat()
        return RectF(left, top, left + parentView.width, top + parentView.height)
    }

    /**
     * Moves the view by (dx, dy), stopping its scaled edges at the bounds.
     */
    private fun moveBy(view: View, dx: Float, dy: Float) {
        // The scaled view's top-left lies pivot * (1 - scale) from x, y.
        val shiftX = view.pivotX * (1F - view.scaleX)
        val shiftY = view.pivotY * (1F - view.scaleY)
        var left = view.x + shiftX + dx
        var top = view.y + shiftY + dy
        val bounds = bounds(view)
        if (bounds != null) {
            left = left.coerceIn(bounds.left, max(bounds.left, bounds.right - view.width * view.scaleX))
            top = top.coerceIn(bounds.top, max(bounds.top, bounds.bottom - view.height * view.scaleY))
        }
        view.x = left - shiftX
        view.y = top - shiftY
    }

    /**
     * Scales the view by factor, no smaller than MIN_SCALE and no larger than the bounds allow,
     * then moves it back inside them.
     */
    private fun scaleBy(view: View, factor: Float) {
        if (view.width == 0 || view.height == 0) return
        var scale = view.scaleX * factor
        val bounds = bounds(view)
        if (bounds != null) {
            val maxScale = minOf(bounds.width() / view.width, bounds.height() / view.height)
            scale = scale.coerceAtMost(max(MIN_SCALE, maxScale))
        }
        scale = scale.coerceAtLeast(MIN_SCALE)
        view.scaleX = scale
        view.scaleY = scale
        moveBy(view, 0F, 0F)
    }

    private fun updateCenteredZone(view: View) {
        val bounds = bounds(view) ?: return
        val centerX = view.x + view.pivotX * (1F - view.scaleX) + view.width * view.scaleX / 2F
        val zone = CENTERED_ZONE_DP * view.resources.displayMetrics.density
        val centered = Math.abs(centerX - bounds.centerX()) <= zone
        if (centered == inCenteredZone) return
        inCenteredZone = centered
        if (centered) onPhotoEditorListener?.onViewEnteredCenteredZone()
        else onPhotoEditorListener?.onViewLeaveCenteredZone()
    }

    private fun viewInfoOf(view: View): ViewInfo {
        val editor = IntArray(2).also { parentView.getLocationOnScreen(it) }
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        val width = view.measuredWidth * view.scaleX
        val height = view.measuredHeight * view.scaleY
        val left = (location[0] - editor[0]).toFloat()
        val top = (location[1] - editor[1]).toFloat()
        val metrics = view.resources.displayMetrics
        return ViewInfo(
            viewCenterX = (left + width / 2).toInt(),
            viewCenterY = (top + height / 2).toInt(),
            viewScaleX = view.scaleX,
            viewScaleY = view.scaleY,
            viewWidth = width.toInt(),
            viewHeight = height.toInt(),
            left = left,
            top = top,
            viewArea = width * height / (metrics.widthPixels.toFloat() * metrics.heightPixels)
        )
    }

    private companion object {
        const val INVALID_POINTER_ID = -1
        const val MIN_SCALE = 0.5F
        const val CENTERED_ZONE_DP = 8F
    }
}
