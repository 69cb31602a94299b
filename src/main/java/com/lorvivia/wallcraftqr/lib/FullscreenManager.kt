/*
 * Switches one view between immersive fullscreen and normal system UI within an activity scope,
 * and tells registered listeners about each change. The fullscreen flag and the listener calls
 * change at once, while the system UI flags are applied later through the view's message queue.
 * Assigning fullscreenView immediately restores normal UI.
 */
package com.lorvivia.wallcraftqr.lib

import android.view.View
import com.lorvivia.wallcraftqr.di.PerActivity
import javax.inject.Inject

@PerActivity
class FullscreenManager @Inject constructor() {

    var fullscreenView: View? = null
        set(value) {
            field = value
            showUI()
        }

    var fullscreen = false
    var fullscreenMode: FullscreenMode = FullscreenMode.NONE

    val listeners = ArrayList<(Boolean) -> Unit>()

    @Synchronized
    fun addListener(fullscreenListener: (Boolean) -> Unit) {
        synchronized(listeners) {
            // Listeners are compared by equality, so the same lambda instance is added only once,
            // while a new lambda on each call counts as a separate entry.
            if (listeners.contains(fullscreenListener)) return
            listeners.add(fullscreenListener)
        }
    }

    @Synchronized
    fun removeListener(fullscreenListener: (Boolean) -> Unit) {
        synchronized(listeners) {
            if (listeners.isEmpty()) return
            listeners.remove(fullscreenListener)
        }
    }

    private fun notifyListeners(fullscreen: Boolean) {
        synchronized(listeners) {
            // Listeners run on the calling thread while the list lock is held.
            listeners.forEach {
                it.invoke(fullscreen)
            }
        }
    }

    fun enterFullscreen() {
        fullscreen = true
        fullscreenView?.post(::enterFullscreenUi)
        notifyListeners(true)
    }

    fun showUI() {
        fullscreen = false
        fullscreenView?.post(::exitFullscreenUi)
        notifyListeners(false)
    }

    fun toggle(mode: FullscreenMode = FullscreenMode.IMAGE) {
        if (fullscreenView == null) return
        // The first toggle records its mode. Toggling again with that mode while fullscreen exits
        // and resets to NONE; a different mode re-enters fullscreen and keeps the recorded mode.
        if (fullscreenMode == FullscreenMode.NONE) fullscreenMode = mode
        
        if (!fullscreen || fullscreenMode != mode) enterFullscreen() 
        else {
            fullscreenMode = FullscreenMode.NONE
            showUI()
        } 
    }

    private fun enterFullscreenUi() {
        fullscreenView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE
                .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_LOW_PROFILE)
    }

    private fun exitFullscreenUi() {
        fullscreenView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    enum class FullscreenMode {
        NONE, DRAG_N_DROP, IMAGE
    }
}
