// Stand-in for the ViewType of the PhotoEditor fork the app was built with (package
// ja.burhanrashid52.photoeditor): the served com.burhanrashid52:photoeditor 3.0.2 cannot serve the
// app's calls (see PhotoEditor.kt), so this package replaces it with the members the app uses.
package ja.burhanrashid52.photoeditor

/**
 * Kind of a view moved over the editor; passed to the view-change callbacks from the view's tag.
 */
enum class ViewType {
    IMAGE
}
