package com.lorvivia.wallcraftqr.feature.wall

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.lib.task.TaskManager
import java.io.File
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

/**
 * Job 8: with QR content chosen, the download button saves the composed wallpaper as a JPEG in the
 * public Pictures folder, copies it into MediaStore and tells it in a notification.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        AppTestSupport.mountExternalStorage()
        AppTestSupport.laterRun()
    }

    @Test
    fun downloadSavesTheComposedWallpaperAndTellsIt() {
        val wall = AppTestSupport.openQrScreenWithContent("https://example.org/card")
        assertEquals(View.VISIBLE, wall.binding.actionButtonsContainer.visibility)
        // The bottom row fits the 320dp screen: the set button, its last, ends inside it.
        val set = IntArray(2).also { wall.binding.buttonSet.getLocationOnScreen(it) }
        assertTrue(set[0] + wall.binding.buttonSet.width <= wall.binding.root.width)

        wall.binding.buttonDownload.performClick()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val done = AppTestSupport.idleUntilValue(what = "download notification") {
            notifications.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TEXT) == app.getString(R.string.download_success) }
        }
        val name = done.extras.getString(Notification.EXTRA_TITLE)!!
        assertTrue(name, name.matches(Regex("qr_wallpaper_\\d+\\.jpg")))

        // The JPEG is written to the app's public Pictures folder, then moved into MediaStore.
        val file = File(TaskManager.getPublicStorageDir(app), name)
        assertEquals(listOf("Pictures", "Wallcraft QR"), listOf(file.parentFile!!.parentFile!!.name, file.parentFile!!.name))
        assertFalse(file.exists())
        val copy = app.contentResolver.query(
            MediaStore.Images.Media.getContentUri("external"),
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf(name), null
        )!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/Wallcraft QR", it.getString(1))
            ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), it.getLong(0))
        }
        val bytes = app.contentResolver.openInputStream(copy)!!.use { it.readBytes() }
        // A JPEG (it starts with the SOI marker) of the whole composed picture, its card holding the QR.
        assertEquals(listOf(0xFF, 0xD8), bytes.take(2).map { it.toInt() and 0xFF })
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(wall.binding.photoEditorView.width, picture.width)
        assertEquals("https://example.org/card", AppTestSupport.readQr(picture))
        assertTrue(wall.binding.buttonDownload.isEnabled)
    }
}
