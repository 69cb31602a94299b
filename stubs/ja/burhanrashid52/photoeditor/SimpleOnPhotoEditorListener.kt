// Stand-in for SimpleOnPhotoEditorListener of the PhotoEditor fork the app was built with: the
// served com.burhanrashid52:photoeditor 3.0.2 has no such class (see PhotoEditor.kt).
package ja.burhanrashid52.photoeditor

/**
 * Callbacks of MultiTouchListener, each doing nothing unless overridden.
 */
open class SimpleOnPhotoEditorListener {

    /** A gesture on the view began. */
    open fun onStartViewChangeListener(viewType: ViewType?) {}

    /** The gesture ended. */
    open fun onStopViewChangeListener(viewType: ViewType?) {}

    /** The view's centre came within the centred zone around the editor's vertical middle. */
    open fun onViewEnteredCenteredZone() {}

    /** The view's centre left the centred zone, or the gesture ended inside it. */
    open fun onViewLeaveCenteredZone() {}

    /** The view's place and size after a gesture. */
    open fun viewInfoUpdated(viewInfo: MultiTouchListener.ViewInfo) {}
}
