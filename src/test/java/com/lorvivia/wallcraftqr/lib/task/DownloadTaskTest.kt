/*
 * Drives TaskManager and DownloadReceiver through a whole download without a real download
 * service. queue calls addTask and waits until the task is stored with its DownloadManager id,
 * then fetches the shadow request; complete then writes the file the service would have written
 * and broadcasts the completion for that id. The tests then check the results: the stored task
 * rescaled and its picture published to MediaStore, a set download opening InstallerActivity, a
 * failed or undecodable download marking the task, and the installer's retry queuing the picture
 * again.
 */
package com.lorvivia.wallcraftqr.lib.task

import android.app.Application
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.lorvivia.data.repository.dao.TaskDAO
import com.lorvivia.domain.DownloadType
import com.lorvivia.domain.ImageType
import com.lorvivia.domain.Task
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.installer.InstallerActivity
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.ui.BaseActivityCore
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDownloadManager

/**
 * Job 14: TaskManager queues a picture with DownloadManager and stores its task; DownloadReceiver
 * finishes it when DownloadManager reports it complete. Here the test plays the system's download
 * service: it fetches the queued URL from the stub server into the request's destination.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTaskTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the notification manager's shadow afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Served by the server started in setUp; 1440x2560 matches the size portraitTask gives the
     * task.
     */
    private val picture = "http://127.0.0.1:8765/pictures/101_adapted_1440x2560.jpg"

    private lateinit var main: MainActivity
    private lateinit var taskManager: TaskManager

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        // The public picture directory lives on external storage, which must be mounted before
        // files are written there.
        AppTestSupport.mountExternalStorage()
        AppTestSupport.laterRun()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        taskManager = TaskManager(main, main.preference)
        // An earlier download: a device's DownloadManager numbers them from 1, the shadow from 0.
        taskManager.downloadManager.enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1:8765/terms.html")))
    }

    @Test
    fun downloadIsQueuedStoredRescaledAndPublished() {
        val task = portraitTask(action = 0)
        val request = queue(task)
        assertEquals(picture, request.uri.toString())
        val file = File(request.destination.path!!)
        // An action of 0 puts the file in the public storage directory.
        assertEquals(File(TaskManager.getPublicStorageDir(app), TaskManager.getFilename(task)), file)

        complete(task, request, DownloadManager.STATUS_SUCCESSFUL)

        // Completion ends in a notification titled with the file's name.
        AppTestSupport.idleUntil(what = "download notification") {
            notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == file.name }
        }
        val stored = TaskDAO.getTaskById(task.id)!!
        // Status 3 is what a task reaches here after a successful download.
        assertEquals(3, stored.status)
        val screen = DynamicParams.screenSize
        // The stored size is now the screen's, no longer the 1440x2560 the task was queued with.
        assertEquals(screen.width to screen.height, stored.width to stored.height)
        // The rescaled file is moved into MediaStore.
        val copy = app.contentResolver.query(MediaStore.Images.Media.getContentUri("external"), arrayOf(MediaStore.MediaColumns._ID),
            "${MediaStore.MediaColumns.DISPLAY_NAME} = ?", arrayOf(file.name), null)!!.use {
            assertTrue(it.moveToFirst())
            ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), it.getLong(0))
        }
        // Scaled down (from 1440x2560) to cover the screen, keeping its proportions.
        app.contentResolver.openInputStream(copy)!!.use { BitmapFactory.decodeStream(it) }
            .let { assertTrue("${it.width}x${it.height}", it.width == screen.width && it.height in screen.height until 2560) }
    }

    @Test
    fun finishedSetDownloadOpensTheInstaller() {
        val task = portraitTask(action = 1)
        val request = queue(task)
        val file = File(request.destination.path!!)
        // An action of 1 puts the file in the private storage directory, which the installer
        // reads.
        assertEquals(File(TaskManager.getPrivateStorageDir(app), TaskManager.getFilename(task)), file)

        complete(task, request, DownloadManager.STATUS_SUCCESSFUL)

        // Waits until an activity has been started and returns its intent.
        val opened = AppTestSupport.idleUntilValue(what = "installer") { shadowOf(main).nextStartedActivity }
        assertEquals(InstallerActivity::class.java.name, opened.component!!.className)
        assertEquals(file.path, opened.getStringExtra(BaseActivityCore.EXTRA_DOWNLOAD_FILENAME))
        // 101 is the task's imageId, passed through to the installer.
        assertEquals(101, opened.getIntExtra(BaseActivityCore.EXTRA_DOWNLOAD_IMAGE_ID, 0))
    }

    @Test
    fun failedDownloadMarksTheTaskAndNotifiesTheError() {
        val task = portraitTask(action = 0)
        val request = queue(task)
        complete(task, request, DownloadManager.STATUS_FAILED)

        AppTestSupport.idleUntil(what = "failed task") { TaskDAO.getTaskById(task.id)!!.status == 2 }
        // The error notification is posted under the task's id as an Int.
        val error = notifications.getNotification(task.id.toInt())!!
        assertEquals(app.getString(R.string.error_error, app.getString(R.string.error_unknown)), error.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun undecodableDownloadMarksTheTaskFailed() {
        // The URL gives a page, not a picture.
        val task = portraitTask(action = 0).copy(taskUrl = "http://127.0.0.1:8765/terms.html")
        // complete writes the page's bytes as if they were the picture, so decoding fails and the
        // task is marked.
        complete(task, queue(task), DownloadManager.STATUS_SUCCESSFUL)

        // Status 2 is the one both failure tests wait for.
        AppTestSupport.idleUntil(what = "failed task") { TaskDAO.getTaskById(task.id)!!.status == 2 }
    }

    @Test
    fun installerRetryFetchesThePictureOfItsImage() {
        // addSync stores the task without queuing any download.
        val task = portraitTask(action = 1).also { TaskDAO.addSync(it) }
        // Two bytes cannot be decoded as a picture, so the installer shows its error view.
        val broken = File(TaskManager.getPrivateStorageDir(app), TaskManager.getFilename(task)).apply { writeBytes(byteArrayOf(1, 2)) }
        main.setImage(broken.path, task.imageId, -1, task.type)
        // The installer is built from the intent setImage started, as the system would launch it.
        val installer = Robolectric.buildActivity(InstallerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val errorView = installer.findViewById<View>(R.id.error_view)
        AppTestSupport.idleUntil(what = "error view") { errorView.visibility == View.VISIBLE }

        errorView.findViewById<View>(R.id.button_error_retry).performClick()

        val downloads = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val queued = downloads.query(DownloadManager.Query())!!.use {
            // Reads the URI column of each queued download in order until the cursor runs out.
            generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) else null }.toList()
        }
        // The download from setUp, then exactly one new request for the task's picture.
        assertEquals(listOf("http://127.0.0.1:8765/terms.html", picture), queued)
    }

    /**
     * No id is given here, so each test's task takes Task's default id.
     */
    private fun portraitTask(action: Int) = Task(
        imageId = 101, taskUrl = picture, action = action, type = ImageType.PORTRAIT.ordinal,
        downloadType = DownloadType.IMAGE.ordinal, width = 1440, height = 2560
    )

    /** addTask, until the task is stored with its download id; gives DownloadManager's request. */
    private fun queue(task: Task): ShadowDownloadManager.ShadowRequest {
        taskManager.addTask(task)
        // The task is stored before the enqueue finishes, so the wait ends only once downloadId is
        // non-null.
        val id = AppTestSupport.idleUntilValue(what = "stored task") { TaskDAO.getTaskByImageId(task.imageId)?.downloadId }
        // getRequest gives the platform request; the second shadowOf gives its shadow, whose
        // destination and status the test reads and sets.
        return shadowOf(shadowOf(taskManager.downloadManager).getRequest(id))
    }

    /** What DownloadManager does: writes the file (on success), then broadcasts the completion. */
    private fun complete(task: Task, request: ShadowDownloadManager.ShadowRequest, status: Int) {
        // On failure no file is written and totalSize is left unset.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            // Fetches the task's URL from the local server, as the download service would.
            val bytes = URL(task.taskUrl).readBytes()
            // The destination directory may not exist yet, so it is created first.
            File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
            request.totalSize = bytes.size.toLong()
        }
        // Set before the broadcast, so the receiver's query for this id sees the final status.
        request.status = status
        // The id is read back from the stored task, which is where the receiver matches it.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, TaskDAO.getTaskById(task.id)!!.downloadId!!))
    }
}
