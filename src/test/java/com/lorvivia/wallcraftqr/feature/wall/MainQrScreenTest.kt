/*
 * Exercises the main QR screen, WallPagerFragment, with image data from the stub server. It covers
 * paging, tap-to-fullscreen, dragging and pinching the QR card, and how network callbacks show or
 * hide the QR controls. Gestures are built as raw MotionEvents and dispatched into the window, so
 * the screen's own touch handling runs. The card's final place and size are read back from
 * Preference.viewInfo, and the pinch test recreates the activity to check that the card is laid
 * out again from that record. Network changes are made by setting the shadow ConnectivityManager's
 * state and calling its registered callbacks directly.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.lib.preference.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * Job 3: the main QR screen. Its pages come from the stub server's image API through Realm, each
 * page's picture from its URL; the QR card sits over them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainQrScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        // With the first run marked done, MainActivity is expected to show the QR screen rather
        // than the welcome flow.
        Preference(app).isFirstRunning = false
    }

    @Test
    fun pagesLoadSwipeTapAndTheCardDragsToWhereItIsKept() {
        val wall = openWallScreen()
        val pager = wall.binding.contentPager
        // The pages are the images that the fetch stored in Realm for the screen's query.
        var ids = listOf<Int>()
        AppTestSupport.idleUntil(what = "pages") {
            // Page ids come from the repository for the view model's current query. The wait needs
            // more than one id, so a swipe has a page to land on, and needs the pager's count to
            // match the ids.
            ids = wall.repository.imageIdsFrom(wall.viewModel.currentImageQuery!!)
            ids.size > 1 && pager.adapter?.count == ids.size
        }
        val first = loadedPage(wall)
        // Each page fragment receives its image id as an argument under ARG_IMAGE, so the first
        // page must hold the first id.
        assertEquals(ids[0], first.requireArguments().getInt(ARG_IMAGE))
        // Until content is chosen, the card holds the site's address.
        assertEquals(app.getString(R.string.site_url_title), decode(wall.binding.qrIV))

        // Swipe to the next picture.
        pager.beginFakeDrag()
        // Four drags of a fifth of the width each move the pager by 80% of a page, enough for
        // endFakeDrag to settle on page 1. Idling after each step lets the pager process it.
        repeat(4) { pager.fakeDragBy(-pager.width * 0.2F); AppTestSupport.idleUntil { true } }
        pager.endFakeDrag()
        AppTestSupport.idleUntil(what = "next page") { pager.currentItem == 1 }
        val second = loadedPage(wall)
        assertEquals(ids[1], second.requireArguments().getInt(ARG_IMAGE))
        // imageHolder must follow the page now shown, not the first one loaded.
        assertEquals(ids[1], wall.imageHolder.imageId)

        // A tap on the picture hides the bars, a second one brings them back.
        val toolbar = wall.binding.toolbarContainer
        second.requireView().findViewById<View>(R.id.image).performClick()
        // Hiding the bars slides the toolbar upward, giving a negative translationY. Restoring
        // them brings it back to exactly 0.
        AppTestSupport.idleUntil(what = "fullscreen") { toolbar.translationY < 0F }
        second.requireView().findViewById<View>(R.id.image).performClick()
        AppTestSupport.idleUntil(what = "bars back") { toolbar.translationY == 0F }

        // Dragged over the middle, the card shows the centre line; moved off, the line goes; where
        // it is let go is kept.
        val card = wall.binding.blurContainer
        val line = wall.binding.centerDashLine
        val editor = wall.binding.photoEditorView
        val at = IntArray(2).also { card.getLocationOnScreen(it) }
        val origin = IntArray(2).also { editor.getLocationOnScreen(it) }
        // x and y are the card's centre in screen coordinates. middle is the editor's horizontal
        // centre; for an editor at x 0 with width 320, middle is 160.
        val x = at[0] + card.width / 2F
        val y = at[1] + card.height / 2F
        val middle = origin[0] + editor.width / 2F
        touch(wall, MotionEvent.ACTION_DOWN, x, y)
        // Moving the card onto the middle line shows the dashed centre line, and moving it 60 px
        // further to the right hides it again.
        touch(wall, MotionEvent.ACTION_MOVE, middle, y - 40)
        assertTrue(line.isShown)
        touch(wall, MotionEvent.ACTION_MOVE, middle + 60, y - 40)
        assertFalse(line.isShown)
        touch(wall, MotionEvent.ACTION_UP, middle + 60, y - 40)
        val kept = Preference(app).viewInfo!!
        // viewInfo keeps the centre in editor coordinates, so the editor's screen origin is
        // subtracted. The 1.5 px tolerance absorbs rounding to whole pixels.
        assertEquals(middle + 60 - origin[0], kept.viewCenterX.toFloat(), 1.5F)
        assertEquals(y - 40 - origin[1], kept.viewCenterY.toFloat(), 1.5F)
    }

    @Test
    fun offlineHidesTheQrControlsAndOnlineBringsThemBack() {
        val wall = openWallScreen()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric may report no active network, so a fake network with id 1 is created only to
        // pass to the callbacks.
        val network = cm.activeNetwork ?: ShadowNetwork.newInstance(1)
        val online = cm.activeNetworkInfo

        // The manager's state is changed before the callbacks are told, so any code that queries
        // the manager from inside onLost already reads the disconnected info.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        AppTestSupport.idleUntil(what = "controls hidden") {
            !wall.binding.qrSelectButton.isShown && !wall.binding.blurContainer.isShown
        }

        // The original network info is restored first, then the same network is reported as
        // available again.
        shadowOf(cm).setActiveNetworkInfo(online)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        AppTestSupport.idleUntil(what = "controls back") {
            wall.binding.qrSelectButton.isShown && wall.binding.blurContainer.isShown
        }
        // No content has been chosen yet, so the colour and action buttons stay hidden.
        assertFalse(wall.binding.qrColorButton.isShown)
        assertFalse(wall.binding.actionButtonsContainer.isShown)
    }

    @Test
    fun aPinchedCardComesBackAtTheSizeAndPlaceItWasKept() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val card = openWallScreen(screen.get()).binding.blurContainer
        val at = IntArray(2).also { card.getLocationOnScreen(it) }
        // The fingers start half the card width apart and end 0.4 of it apart, so 0.4 / 0.5 gives
        // the expected kept scale of 0.8.
        pinch(card, at[0] + card.width / 2F, at[1] + card.height / 2F, card.width * 0.5F, card.width * 0.4F)
        val kept = Preference(app).viewInfo!!
        assertEquals(0.8F, kept.viewScaleX, 0.01F)

        // Turned, the screen lays the card out again from what was kept.
        screen.recreate()
        val again = openWallScreen(screen.get()).binding.blurContainer
        AppTestSupport.idleUntil(what = "card laid out") { again.width > 0 }
        // The laid-out width times the scale must give the kept width; for example, a width of 200
        // at scale 0.8 gives 160.
        assertEquals(kept.viewWidth.toFloat(), again.width * again.scaleX, 1.5F)
        assertEquals(kept.viewCenterX.toFloat(), again.x + again.width / 2F, 1.5F)
    }

    @Test
    fun losingWifiWhileCellularStaysKeepsTheQrControls() {
        val wall = openWallScreen()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cellular = ShadowNetwork.newInstance(1)
        val wifi = ShadowNetwork.newInstance(2)

        // Both networks are announced before wifi alone is lost, so cellular is still up when the
        // loss arrives. idleUntil { true } lets pending work run once before the controls are
        // checked.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cellular); it.onAvailable(wifi) }
        shadowOf(cm).networkCallbacks.forEach { it.onLost(wifi) }
        AppTestSupport.idleUntil { true }
        assertTrue(wall.binding.qrSelectButton.isShown && wall.binding.blurContainer.isShown)
    }

    /**
     * By default a new activity is built. The pinch test passes its own activity so it can
     * recreate it and look up the screen again.
     */
    private fun openWallScreen(activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): WallPagerFragment {
        var wall: WallPagerFragment? = null
        AppTestSupport.idleUntil(what = "QR screen") {
            wall = activity.supportFragmentManager.fragments.filterIsInstance<WallPagerFragment>().firstOrNull()
            // The wait is for isResumed, not just presence, so the fragment's views exist and can
            // receive touches.
            wall?.isResumed == true
        }
        return wall!!
    }

    /** The page shown now (the only one resumed), once its picture has come in. */
    private fun loadedPage(wall: WallPagerFragment): WallImageFragment {
        var page: WallImageFragment? = null
        AppTestSupport.idleUntil(what = "picture") {
            page = wall.childFragmentManager.fragments.filterIsInstance<WallImageFragment>().firstOrNull { it.isResumed }
            val image = page?.view?.findViewById<ImageView>(R.id.image)
            // The page counts as loaded only once its ImageView is shown and holds a
            // BitmapDrawable.
            image != null && image.isShown && image.drawable is BitmapDrawable
        }
        return page!!
    }

    private fun touch(wall: WallPagerFragment, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, with no meta state. Sending the event to the
        // decor view routes it through the full view hierarchy down to the card.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        wall.requireActivity().window.decorView.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Two fingers on [view] around ([x], [y]), moved from [from] to [to] pixels apart, then lifted. */
    private fun pinch(view: View, x: Float, y: Float, from: Float, to: Float) {
        val now = SystemClock.uptimeMillis()
        fun send(action: Int, fingers: Int, span: Float) {
            val ids = Array(fingers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // Finger i sits at x + (i − 0.5) × span. Two fingers therefore lie span apart, centred
            // on x, while a lone finger sits half a span to the left.
            val at = Array(fingers) { MotionEvent.PointerCoords().apply { this.x = x + (it - 0.5F) * span; this.y = y } }
            val event = MotionEvent.obtain(now, now, action, fingers, ids, at, 0, 0, 1F, 1F, 0, 0, 0, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // This encodes pointer index 1 into the action, marking the second finger as the one going
        // down or up.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        // The order matters: one finger goes down, the second joins, both move closer, the second
        // lifts, then the first lifts. A pinch gesture needs this sequence to start and end.
        send(MotionEvent.ACTION_DOWN, 1, from)
        send(MotionEvent.ACTION_POINTER_DOWN or second, 2, from)
        send(MotionEvent.ACTION_MOVE, 2, to)
        send(MotionEvent.ACTION_POINTER_UP or second, 2, to)
        send(MotionEvent.ACTION_UP, 1, to)
    }

    /** Reads the card's code as a camera would, over a white ground. */
    private fun decode(view: ImageView): String {
        val bitmap: Bitmap = (view.drawable as BitmapDrawable).bitmap
        // The 40 px margin gives the code a quiet zone around it. -1 is opaque white in ARGB, so
        // the whole canvas starts out white.
        val margin = 40
        val side = bitmap.width + 2 * margin
        val pixels = IntArray(side * side) { -1 }
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val p = bitmap.getPixel(x, y)
            // Only pixels with non-zero alpha are copied, so transparent parts of the card stay
            // white, as they would over a white ground.
            if (p ushr 24 != 0) pixels[(y + margin) * side + x + margin] = p
        }
        // QRCodeReader throws if it finds no code, which fails the test instead of returning empty
        // text.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(side, side, pixels)))).text
    }

    private companion object {
        /**
         * This is the argument key under which each page fragment's image id is read back.
         */
        const val ARG_IMAGE = "com.lorvivia.wallpaper.ui.arg_image"
    }
}
