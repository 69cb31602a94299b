// Stand-in for SaveSettings of the PhotoEditor fork the app was built with: the served
// com.burhanrashid52:photoeditor 3.0.2 cannot serve the app's calls (see PhotoEditor.kt).
package ja.burhanrashid52.photoeditor

/**
 * How PhotoEditor.saveAsFile writes the picture: with transparency a PNG keeping the alpha,
 * without it a JPEG over an opaque black ground.
 */
class SaveSettings private constructor(val isTransparencyEnabled: Boolean) {

    class Builder {
        private var isTransparencyEnabled = true

        fun setTransparencyEnabled(transparencyEnabled: Boolean) = apply {
            isTransparencyEnabled = transparencyEnabled
        }

        fun build() = SaveSettings(isTransparencyEnabled)
    }
}
