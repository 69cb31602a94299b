/*
 * Turns Task objects into DownloadManager requests and records the started downloads through
 * TaskDAO. addTask runs on the main dispatcher. For DOWNLOAD_AND_SET it first cancels any active
 * install, empties the private holding folder and only then calls startDownload. startDownload
 * sends plain downloads to the public pictures folder and set-downloads to the app's private
 * external files folder. It also stores the enqueued id and date on the task before saving it. The
 * companion object builds the shared file name and resolves the public and private folders and
 * MediaStore entries.
 */
package com.lorvivia.wallcraftqr.lib.task

import android.app.DownloadManager
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.BaseColumns
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.annotation.RequiresApi

import com.lorvivia.data.repository.dao.TaskDAO
import com.lorvivia.domain.DownloadType
import com.lorvivia.domain.ImageType
import com.lorvivia.domain.Task
import com.lorvivia.domain.TaskAction
import com.lorvivia.domain.TaskStatus
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.di.PerActivity
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.tests.Idler

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@PerActivity
class TaskManager @Inject constructor(activity: Context, preference: Preference) {
    private val context: Context = activity
    private val preference: Preference = preference

    /**
     * Public so it can be handed to TaskDAO, which cancels an active install through it.
     */
    val downloadManager: DownloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    // Translations
    private val preparingMessage: String = activity.resources.getString(R.string.message_set_preparing_to_install)

    /**
     * The returned Job covers the whole sequence, including the awaited DAO calls. An action other
     * than the two branches below starts nothing.
     */
    fun addTask(task: Task, taskListener: TaskListener? = null): Job = GlobalScope.launch(Dispatchers.Main) {
        when (task.action) {
            TaskAction.DOWNLOAD -> {
                startDownload(task, taskListener)
            }
            TaskAction.DOWNLOAD_AND_SET -> {
                val canceledImageId = TaskDAO.cancelActiveInstallIfExistAsync(downloadManager).await()
                // Any value other than -1 counts as a canceled earlier install, and only then is
                // the listener told.
                if (canceledImageId.get() != -1) {
                    taskListener?.onOldSetCanceled()
                }

                // Cleaning holding directory
                deleteFileTree(getPrivateStorageDir(context))

                // Runs after the holding folder is emptied, so the new file lands in a clean
                // folder.
                startDownload(task, taskListener)
            }
        }
    }

    /**
     * Deletes children before their parent, since a directory must be empty before delete can
     * remove it; a null listing is skipped.
     */
    private fun deleteFileTree(file: File) {
        if (file.exists()) {
            if (file.isDirectory) {
                file.listFiles()?.forEach { child: File ->
                    deleteFileTree(child)
                }
            }
            file.delete()
        }
    }

    private suspend fun startDownload(task: Task, taskListener: TaskListener?) {
        if (task.action == TaskAction.DOWNLOAD_AND_SET) {
            // Removes a leftover private file carrying the same name this download is about to
            // use.
            deletePrivateFileIfExist(context, task)
        }
        val filename = getFilename(task)

        // Relative to Pictures inside the app's external files dir, so the file ends up in the
        // folder getPrivateStorageDir returns.
        val subPath = File.separator + STORAGE_DIR_NAME + File.separator
        // Set-downloads may use mobile data or Wi‑Fi; plain downloads wait for Wi‑Fi.
        val networkType = if (task.action == TaskAction.DOWNLOAD_AND_SET)
            DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
        else DownloadManager.Request.NETWORK_WIFI

        val downloadRequest = DownloadManager.Request(Uri.parse(task.taskUrl))
            .setAllowedNetworkTypes(networkType)
            .setTitle(if (task.action == TaskAction.DOWNLOAD) filename else preparingMessage)
            .setVisibleInDownloadsUi(true)

        if (task.action == TaskAction.DOWNLOAD_AND_SET) {
            downloadRequest.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_PICTURES, subPath + filename)
        } else {
            downloadRequest.setDestinationUri(Uri.fromFile(File(getPublicStorageDir(context), File.separator + filename)))
        }

        // The id kept on the task lets cancelTask remove this download later.
        task.downloadId = downloadManager.enqueue(downloadRequest)

        Idler.block("SETDOWNLOADING")
        // A day-only year-month-day string, formatted with the device locale.
        task.date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)

        // Saved only after downloadId and date are set, so the stored record carries both; the
        // listener hears about the start only after the save finishes.
        TaskDAO.addAsync(task).await()

        taskListener?.onDownloadStart()
    }

    /**
     * Finished downloads are left alone, and a task without a downloadId does nothing.
     */
    fun cancelTask(task: Task) {
        if (task.status != TaskStatus.COMPLETE) {
            task.downloadId?.let { downloadManager.remove(it) }
        }
    }

    /**
     * Enqueues the same kind of request, but always into the public folder. It keeps no id, saves
     * nothing through TaskDAO and notifies no listener, so such a download cannot be canceled
     * through cancelTask.
     */
    fun downloadImage(task: Task) {
        val filename = getFilename(task)

        val subPath = File.separator
        val networkType = if (task.action == TaskAction.DOWNLOAD_AND_SET)
            DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI
        else DownloadManager.Request.NETWORK_WIFI

        val downloadRequest = DownloadManager.Request(Uri.parse(task.taskUrl))
            .setAllowedNetworkTypes(networkType)
            .setTitle(if (task.action == TaskAction.DOWNLOAD) filename else preparingMessage)
            .setVisibleInDownloadsUi(true)

        downloadRequest.setDestinationUri(Uri.fromFile(File(getPublicStorageDir(context), subPath + filename)))
        downloadManager.enqueue(downloadRequest)

        Idler.block("SETDOWNLOADING")
    }

    interface TaskListener {
        fun onDownloadStart()
        fun onOldSetCanceled()
    }

    companion object {
        const val STORAGE_DIR_NAME = "Wallcraft QR"

        /**
         * A null task or a missing public folder or file gives false; the file name comes from
         * getFilename, so it matches what startDownload writes.
         */
        fun isExistsFile(context: Context, task: Task?): Boolean {
            task?.let {
                val file = File(getPublicStorageDir(context).absolutePath, getFilename(it))
                if (getPublicStorageDir(context).exists() && file.exists()) return true
            }
            return false
        }

        fun deletePrivateFileIfExist(context: Context, task: Task) {
            deletePrivateFileIfExist(context, getFilename(task))
        }

        /**
         * Deletes quietly only when both the private folder and the file exist.
         */
        fun deletePrivateFileIfExist(context: Context, fileName: String) {
            val file = File(getPrivateStorageDir(context).absolutePath, fileName)
            if (getPrivateStorageDir(context).exists() && file.exists()) file.delete()
        }

        /**
         * A portrait image is named with the screen size whenever the task's size differs. For
         * example, imageId 42 at 720x1280 on a 1080x1920 screen with a .jpg URL gives 42_<type
         * name>_1080x1920.jpg. Other types keep the task's own size, and a task.type outside the
         * ImageType range throws.
         */
        fun getFilename(task: Task): String {
            val screenSize = DynamicParams.screenSize
            var width = task.width
            var height = task.height
            val type = ImageType.values()[task.type]
            if (type == ImageType.PORTRAIT && (task.width != screenSize.width || task.height != screenSize.height)) {
                width = screenSize.width
                height = screenSize.height
            }
            return String.format(
                Locale.US,
                "%1\$d_%2\$s_%3\$dx%4\$d.%5\$s",
                task.imageId,
                type.stringName,
                width,
                height,
                MimeTypeMap.getFileExtensionFromUrl(task.taskUrl)
            )
        }

        /**
         * Counts entries whose names contain filename anywhere as a substring; an unreadable
         * folder gives 0.
         */
        fun checkFiles(parentFolder: File, filename: String): Int {
            val files = parentFolder.listFiles() ?: return 0

            var count = 0
            files.forEach {
                if (it.name.contains(filename)) count++
            }

            return count
        }

        fun getPrivateStorageDir(context: Context): File {
            val parentDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            var folder = File(parentDir, STORAGE_DIR_NAME)
            // Creates the folder on demand, so callers always get a path whose parent chain was
            // attempted.
            if (!folder.exists()) folder.mkdirs()
            return folder
        }

        @RequiresApi(Build.VERSION_CODES.Q)
        fun getPublicContentUri(context: Context, fileName: String, relativePath: String, contentType: DownloadType = DownloadType.IMAGE): Uri? {
            val projection = arrayOf(BaseColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATE_ADDED)
            // For example, 42_a_1080x1920.jpg yields the LIKE pattern 42_a_1080x1920%, which also
            // matches names that differ only in their extension or a suffix.
            val selectionArgs = arrayOf(relativePath, "${fileName.split(".")[0]}%")
            // Show newest media file from the specified folder
            val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            val contentUri: Uri = when(contentType) {
                DownloadType.IMAGE -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                else -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            }
            return runCatching {
                context.contentResolver.query(
                    contentUri,
                    projection,
                    "${MediaStore.MediaColumns.RELATIVE_PATH} = ? AND ${MediaStore.MediaColumns.DISPLAY_NAME} LIKE ?",
                    selectionArgs,
                    sortOrder
                )?.use { cursor ->
                    if (cursor.moveToNext()) {
                        // Only the first row is used, which is the newest because of the
                        // DATE_ADDED DESC order.
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(BaseColumns._ID))
                        ContentUris.withAppendedId(
                            contentUri,
                            id
                        )
                    } else {
                        null
                    }
                }
            }.getOrElse {
                null
            }
        }

        fun getPublicStorageDir(context: Context, contentType: DownloadType = DownloadType.IMAGE): File {
            return when (contentType) {
                DownloadType.IMAGE -> {
                    // Get the directory for the user's public pictures directory.
                    val storageType = Environment.DIRECTORY_PICTURES
                    // From Android Q onward, the first external media dir is preferred while
                    // storage is mounted; otherwise the shared Pictures folder is used.
                    var folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val externalMediaDirs = context.externalMediaDirs
                        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && externalMediaDirs.isNotEmpty()) {
                            File(externalMediaDirs[0], storageType + File.separator + STORAGE_DIR_NAME)
                        } else {
                            File(Environment.getExternalStoragePublicDirectory(storageType), STORAGE_DIR_NAME)
                        }
                    } else File(Environment.getExternalStoragePublicDirectory(storageType), STORAGE_DIR_NAME)
                    try {
                        if (!folder.exists()) folder.mkdirs()
                    } catch (e: SecurityException) {
                        // If mkdirs throws SecurityException, the code falls back to the shared
                        // Pictures path, which is not created here.
                        folder = File(Environment.getExternalStoragePublicDirectory(storageType), STORAGE_DIR_NAME)
                    }
                    folder
                }
            }
        }
    }
}
