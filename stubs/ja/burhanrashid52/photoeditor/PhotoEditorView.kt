// Stand-in for PhotoEditorView of the PhotoEditor fork the app was built with: the served
// com.burhanrashid52:photoeditor 3.0.2 cannot serve the app's calls (see PhotoEditor.kt).
package ja.burhanrashid52.photoeditor

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The layout whose children make up the picture PhotoEditor saves; MultiTouchListener keeps the
 * views it moves inside it.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
