/*
 * Handles DownloadManager completion broadcasts for image tasks. The download id is mapped to a
 * Task through TaskDAO, and DownloadManager is queried for the status. On success, the file is
 * rescaled to the screen size if needed and then either handed to a set broadcast or copied into
 * the public gallery. The task is then persisted and a success broadcast is sent. Failures set the
 * task to FAILED, persist it and reset the Idler. downloadManager is assigned at the start of
 * onReceive, so the query code works only after that call.
 */
package com.lorvivia.wallcraftqr.lib.task

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.TaskDAO
import com.lorvivia.domain.DownloadType
import com.lorvivia.domain.ImageType
import com.lorvivia.domain.Resolution
import com.lorvivia.domain.Task
import com.lorvivia.domain.TaskAction
import com.lorvivia.domain.TaskStatus
import com.lorvivia.wallcraftqr.app.QrApp
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.HelperUtils
import com.lorvivia.wallcraftqr.lib.NotifyManager
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.tests.Idler
import com.lorvivia.wallcraftqr.ui.BaseActivityCore
import dagger.android.DaggerBroadcastReceiver
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject

class DownloadReceiver : DaggerBroadcastReceiver() {
    @Inject lateinit var repository: Repository
    @Inject lateinit var prefs: Preference
    /**
     * Assigned on every onReceive. processDownloadResult reads it, so calling that method before
     * onReceive would throw UninitializedPropertyAccessException.
     */
    private lateinit var downloadManager: DownloadManager

    companion object {
        const val ACTION_SUCCESS_OR_ERROR = "com.lorvivia.wallpaper.SUCCESS_OR_ERROR"
        const val EXTRA_DOUBLE_STATUS = "double_status"
        const val EXTRA_IMAGE_ID = "imageId"
        const val EXTRA_STATUS = "status"
        const val EXTRA_REASON = "reason"
        const val EXTRA_WALLPAPER_ID = "wallpaper_id"
        const val EXTRA_CATEGORY_ID = "category_id"
        const val EXTRA_TASK_ACTION = "task_action"
        const val EXTRA_IMAGE_FILEPATH = "image_filepath"
        /**
         * Values carried in EXTRA_STATUS; sendSuccessBroadcast puts STATUS_SUCCESS.
         */
        const val STATUS_ERROR = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_CANCELED = 2
        /**
         * Quality values passed to Bitmap.compress when a resized image is re-encoded; PNG is
         * lossless and ignores the quality value.
         */
        const val JPEG_QUALITY = 85
        const val PNG_QUALITY = 100
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // DaggerBroadcastReceiver injects repository and prefs here, so they are usable only after
        // this call.
        super.onReceive(context, intent)
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        when {
            intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                // A missing extra yields -1, which the > 0 check drops. An id with no matching
                // task is also ignored.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (downloadId > 0) TaskDAO.getTaskByDownloadId(downloadId)?.let {
                    processDownloadResult(context, downloadId, it)
                }
            }
        }
    }

    /**
     * Lint flags getColumnIndex because it can return -1. The method reads the single row for this
     * download id. FAILED rows mark the task failed, and SUCCESSFUL rows go on to file processing.
     * Other statuses such as pending or running match no branch and leave the task unchanged.
     */
    @SuppressLint("Range")
    private fun processDownloadResult(context: Context, downloadId: Long, task: Task?) {
        if (task != null) {
            when (task.downloadType) {
                // Only tasks whose downloadType is the IMAGE ordinal are processed; others are
                // left untouched.
                DownloadType.IMAGE.ordinal -> {
                    var cursor: Cursor? = null
                    try {
                        cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                                val bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)).toLong()
                                when (status) {
                                    // Both helpers set FAILED and update the task, so it is
                                    // written twice. Only the first posts the notification with
                                    // DownloadManager's reason code, and only the second resets
                                    // the Idler.
                                    DownloadManager.STATUS_FAILED -> {
                                        markDownloadFailed(context, task, reason)
                                        markTaskFailed(context,task)
                                    }
                                    DownloadManager.STATUS_SUCCESSFUL -> {
                                        // COMPLETE is persisted by processTaskFile. If resizing
                                        // then fails, markTaskFailed overwrites it with FAILED.
                                        task.status = TaskStatus.COMPLETE
                                        task.bytesTotal = bytesTotal
                                        // COLUMN_LOCAL_URI is a file URI whose path names the
                                        // download. A null path gives File(""), which is not a
                                        // file, so resizing is skipped.
                                        val file = File(Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))?.path?:"")
                                        // The listener runs immediately when no resize is needed,
                                        // or later from Glide's callback. It runs only after the
                                        // file has been written.
                                        processTaskFile(context, task, bytesTotal, file){
                                            handleCompletion(task, context, file, downloadId)
                                        }
                                    }
                                }
                            } else markTaskFailed(context,task)
                            // The cursor is closed before any Glide callback runs. That is fine
                            // because the path was already read into file.
                            cursor.close()
                        } else {
                            markDownloadFailed(context, task, DownloadManager.ERROR_UNKNOWN)
                            markTaskFailed(context,task)
                        }
                    } catch (e: Throwable){
                        markDownloadFailed(context, task, DownloadManager.ERROR_UNKNOWN)
                        markTaskFailed(context, task)
                        cursor?.close()
                    }
                }
            }
        } else {
            // When no task is given, a successful download is registered with the gallery and a
            // broadcast with EXTRA_DOUBLE_STATUS 1 is sent; no task state is touched.
            downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.let { cursor ->
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        val fileName = File(localUri).name
                        addImageFileToGallery(context, fileName)
                        context.sendBroadcast(Intent(ACTION_SUCCESS_OR_ERROR)
                            .putExtra(EXTRA_DOUBLE_STATUS, 1))
                    }
                }
            }
        }
    }

    private fun handleCompletion(task: Task, context: Context, file: File, downloadId: Long) {
        // For DOWNLOAD_AND_SET, the set broadcast is sent only while an activity is resumed;
        // otherwise the private file is deleted instead.
        if (task.action == TaskAction.DOWNLOAD_AND_SET) {
            if(QrApp.isActivityResumed) BaseActivityCore.sendNewSetBroadcast(context,task)
            else TaskManager.deletePrivateFileIfExist(context, task)
        } else {
            // Plain downloads are copied into the gallery, and the notification is keyed by the
            // DownloadManager id.
            addImageFileToGallery(context, file.name)
            NotifyManager.showCompleteNotification(context, file.name, downloadId)
        }
        // Persists the final task state before announcing success with the task's imageId.
        TaskDAO.update(task)
        sendSuccessBroadcast(context, task.imageId.toLong())
        Idler.reset("SETDOWNLOADING")
    }

    /**
     * Resizes only an existing PORTRAIT file whose stored size differs from
     * DynamicParams.screenSize. For example, a task of 1080x2400 on a 1080x2340 screen is resized,
     * while a task of 1080x2340 goes straight to the else branch. task.type is used as an
     * ImageType ordinal.
     */
    private fun processTaskFile(context: Context, task: Task, bytesTotal: Long, file: File, listener: () -> Unit) {
        val res: Resolution = DynamicParams.screenSize
        val type = ImageType.values()[task.type]
        if (file.isFile && type == ImageType.PORTRAIT && (task.width != res.width || task.height != res.height)){
            // Glide decodes the file with an override of the screen size, and onResourceReady
            // writes the bitmap back over the same file.
            Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions().override(res.width,res.height))
                .asBitmap()
                .load(file)
                .into(object : CustomTarget<Bitmap>(){
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // If the first delete fails, it is tried once more.
                        if (!file.delete())
                            file.delete()
                        NotifyManager.downloadManagerErrorNotification(context,task.id, DownloadManager.ERROR_FILE_ERROR)
                        markTaskFailed(context, task)
                    }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            // Opening the stream truncates the original file before compress
                            // writes the new bytes; use closes the stream.
                            FileOutputStream(file).use { fos ->
                                // getFileExtensionFromUrl returns the extension without the leading dot
                                val png = MimeTypeMap.getFileExtensionFromUrl(task.taskUrl) == "png"
                                resource.compress(
                                    if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                                    if (png) PNG_QUALITY else JPEG_QUALITY, fos)
                                // The stored size and dimensions now describe the re-encoded file,
                                // not the download.
                                task.bytesTotal = file.length()
                                task.width = res.width
                                task.height = res.height
                                TaskDAO.update(task)
                                listener()
                            }
                        } catch (e: Exception){
                            if (!file.delete())
                                file.delete()
                            NotifyManager.downloadManagerErrorNotification(context,task.id, DownloadManager.ERROR_FILE_ERROR)
                            markTaskFailed(context, task)
                        }
                    }
                    // The bitmap is not kept past onResourceReady, so there is nothing to release.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            // No resize is needed, so the DownloadManager size is kept and completion runs
            // synchronously.
            task.bytesTotal = bytesTotal
            TaskDAO.update(task)
            listener()
        }
    }

    /**
     * Posts no notification, so callers notify separately when needed.
     */
    private fun markTaskFailed(context: Context, task: Task) {
        Idler.reset("SETDOWNLOADING")
        task.status = TaskStatus.FAILED
        TaskDAO.update(task)
    }

    /**
     * Unlike markTaskFailed, it does not reset the Idler.
     */
    private fun markDownloadFailed(context: Context, task: Task, reason: Int) {
        task.status = TaskStatus.FAILED
        NotifyManager.downloadManagerErrorNotification(context, task.id, reason)
        TaskDAO.update(task)
    }

    /**
     * Expects the file under TaskManager's public storage directory, keyed only by fileName.
     */
    fun addImageFileToGallery(context: Context, fileName: String) {
        addFileToStorage(
            context,
            File(TaskManager.getPublicStorageDir(context).absoluteFile, File.separator + fileName),
            fileName
        )
    }

    private fun sendSuccessBroadcast(context: Context, imageId: Long) {
        context.sendBroadcast(Intent(ACTION_SUCCESS_OR_ERROR)
            .putExtra(EXTRA_IMAGE_ID, imageId)
            .putExtra(EXTRA_STATUS, STATUS_SUCCESS))
    }

    private fun addFileToStorage(context: Context, file: File, fileName: String) {
        // The content URI is used only to derive the file extension on Q and later.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var mimeType: String? = null
            // For example, "photo.jpg" gives "jpg", which maps to "image/jpeg". With no extension,
            // MIME_TYPE is left out of the row.
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            if (extension.isNotEmpty()) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ENGLISH))
            }
            // New entries go under Pictures in the TaskManager.STORAGE_DIR_NAME subfolder.
            val relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + TaskManager.STORAGE_DIR_NAME

            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.TITLE, fileName)
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            // MediaStore date columns hold seconds, so milliseconds are divided by 1000.
            val now = System.currentTimeMillis() / 1000L
            contentValues.put(MediaStore.Images.Media.DATE_ADDED, now)
            contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, now)
            if (!mimeType.isNullOrEmpty()) {
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            }

            val resolver: ContentResolver = context.contentResolver
            val picCollection: Uri = MediaStore.Images.Media.getContentUri("external")
            // A null URI means no row was created, and nothing is copied.
            val newImageUri: Uri? = resolver.insert(picCollection, contentValues)
            if (newImageUri != null) {
                try {
                    // A null stream throws here, and the catch below deletes the row.
                    val stream = resolver.openOutputStream(newImageUri)!!
                    if (HelperUtils.writeFileToStream(file, stream)) {
                        // If the copy fails, the row is deleted so no empty gallery entry remains.
                        resolver.update(newImageUri, contentValues, null, null)
                    } else resolver.delete(newImageUri, null, null)
                } catch (e: Exception) {
                    resolver.delete(newImageUri, null, null)
                }
            }
        } else {
            // Before Q, the media scanner is asked to index the file in place.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(file)))
        }
    }

}
