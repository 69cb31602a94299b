package com.lorvivia.wallcraftqr.lib.preference

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import ja.burhanrashid52.photoeditor.MultiTouchListener
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SimpleOnPhotoEditorListener
import ja.burhanrashid52.photoeditor.ViewType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1: the QR card is dragged and pinched over the wallpaper, and where it ends up is kept in
 * Preference for the next start.
 */
@RunWith(RobolectricTestRunner::class)
class QrCardGestureTest {

    private lateinit var activity: Activity
    private lateinit var editor: PhotoEditorView
    private lateinit var card: View
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        editor = PhotoEditorView(activity)
        card = View(activity).apply { tag = ViewType.IMAGE }
        editor.addView(card, RelativeLayout.LayoutParams(100, 100).apply {
            leftMargin = 20
            topMargin = 20
        })
        activity.setContentView(editor)
        shadowOf(Looper.getMainLooper()).idle()
        val preference = Preference(activity)
        card.setOnTouchListener(MultiTouchListener(editor, true, object : SimpleOnPhotoEditorListener() {
            override fun onStartViewChangeListener(viewType: ViewType?) {
                events.add("start $viewType")
            }

            override fun onStopViewChangeListener(viewType: ViewType?) {
                events.add("stop $viewType")
            }

            override fun onViewEnteredCenteredZone() {
                events.add("centred")
            }

            override fun onViewLeaveCenteredZone() {
                events.add("off centre")
            }

            override fun viewInfoUpdated(viewInfo: MultiTouchListener.ViewInfo) {
                preference.viewInfo = viewInfo
            }
        }))
    }

    @Test
    fun dragMovesTheCardAndStoresWhereItIs() {
        val centreX = editor.width / 2F
        touch(MotionEvent.ACTION_DOWN, 70F to 70F)
        // Centre of the card over the middle line of the editor.
        touch(MotionEvent.ACTION_MOVE, (centreX) to 100F)
        touch(MotionEvent.ACTION_MOVE, (centreX + 80) to 150F)
        touch(MotionEvent.ACTION_UP, (centreX + 80) to 150F)

        assertEquals(listOf("start IMAGE", "centred", "off centre", "stop IMAGE"), events)
        val stored = Preference(activity).viewInfo!!
        assertEquals(centreX + 80 - 50, stored.left, 0.5F)
        assertEquals(100F, stored.top, 0.5F)
        assertEquals((centreX + 80).toInt(), stored.viewCenterX)
        assertEquals(150, stored.viewCenterY)
        assertEquals(100, stored.viewWidth)
    }

    @Test
    fun pinchScalesTheCardAroundItsCentre() {
        // Card centre is at (70, 70); fingers 40 px apart spread to 80 px.
        touch(MotionEvent.ACTION_DOWN, 50F to 70F)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50F to 70F, 90F to 70F)
        touch(MotionEvent.ACTION_MOVE, 50F to 70F, 130F to 70F)
        touch(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50F to 70F, 130F to 70F)
        touch(MotionEvent.ACTION_UP, 50F to 70F)

        val stored = Preference(activity).viewInfo!!
        assertEquals(2F, stored.viewScaleX, 0.01F)
        assertEquals(200, stored.viewWidth)
        // Grown around its centre, then pushed back inside the editor's top-left edges.
        assertEquals(0F, stored.left, 0.5F)
        assertEquals(0F, stored.top, 0.5F)
    }

    /** Sends one event to the editor, which hands it to the card as the system would. */
    private fun touch(action: Int, vararg points: Pair<Float, Float>) {
        val properties = Array(points.size) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { i -> MotionEvent.PointerCoords().apply { x = points[i].first; y = points[i].second; pressure = 1F; size = 1F } }
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, points.size, properties, coords, 0, 0, 1F, 1F, 0, 0, 0, 0)
        editor.dispatchTouchEvent(event)
        event.recycle()
    }
}
