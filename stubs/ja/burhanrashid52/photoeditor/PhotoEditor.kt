// Stand-in for PhotoEditor of the PhotoEditor fork the app was built with. The served
// com.burhanrashid52:photoeditor 3.0.2 cannot serve the app: its Builder needs a Context, its
// saveAsFile fails when the editor's source image is unset (the app never sets it), and its
// MultiTouchListener has another constructor and no ViewInfo. This package replaces it with the
// members the app calls; the library must be left off the class path.
package ja.burhanrashid52.photoeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

/**
 * Saves what a PhotoEditorView shows. The view is drawn on the calling (main) thread; the file is
 * written on a background thread, and the listener is called back on the main thread.
 */
class PhotoEditor private constructor(private val photoEditorView: PhotoEditorView) {

    interface OnSaveListener {
        fun onSuccess(imagePath: String)
        fun onFailure(exception: Exception)
    }

    class Builder(private val photoEditorView: PhotoEditorView) {
        fun build() = PhotoEditor(photoEditorView)
    }

    fun saveAsFile(imagePath: String, saveSettings: SaveSettings, onSaveListener: OnSaveListener) {
        val mainHandler = Handler(Looper.getMainLooper())
        val bitmap = try {
            drawView(saveSettings)
        } catch (e: Exception) {
            mainHandler.post { onSaveListener.onFailure(e) }
            return
        }
        writer.execute {
            try {
                FileOutputStream(File(imagePath)).use { out ->
                    val format = if (saveSettings.isTransparencyEnabled) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                    if (!bitmap.compress(format, 100, out)) throw IllegalStateException("Could not encode $imagePath")
                }
                mainHandler.post { onSaveListener.onSuccess(imagePath) }
            } catch (e: Exception) {
                mainHandler.post { onSaveListener.onFailure(e) }
            } finally {
                bitmap.recycle()
            }
        }
    }

    private fun drawView(saveSettings: SaveSettings): Bitmap {
        val width = photoEditorView.width
        val height = photoEditorView.height
        check(width > 0 && height > 0) { "PhotoEditorView is not laid out" }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (!saveSettings.isTransparencyEnabled) canvas.drawColor(android.graphics.Color.BLACK)
        photoEditorView.draw(canvas)
        return bitmap
    }

    private companion object {
        val writer = Executors.newSingleThreadExecutor()
    }
}
