/*
 * Builds and posts the app's notifications on one channel: download failures keyed by download ID,
 * completed downloads that open the saved image, and app messages that relaunch MainActivity with
 * their data. Every posting path first calls getManager, which on Android O and later registers
 * the channel so it exists before notify. Earlier versions ignore the channel ID.
 */
package com.lorvivia.wallcraftqr.lib

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.lib.task.TaskManager
import com.lorvivia.wallcraftqr.model.Notification
import java.io.File
import kotlin.random.Random

object NotifyManager {

    const val NOTIFICATION_CHANNEL_ID = "com.lorvivia.wallcraftqr"
    const val NOTIFICATION_SERVICE_CHANNEL_ID = NOTIFICATION_CHANNEL_ID + "WallpaperSetService"

    /**
     * The notification ID is the download ID cut to Int, so a later error for the same download
     * replaces this one. It has no content intent, and setAutoCancel(false) keeps it after a tap.
     */
    fun downloadManagerErrorNotification(context: Context, id: Long, reason: Int) {
        val errorMessage: String = getMessageByReason(context, reason)
        getManager(context).notify(
            id.toInt(),
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.error_error, errorMessage))
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setAutoCancel(false)
                .build()
        )
    }

    /**
     * Calling this before each notify does not create duplicate channels, since the system keeps
     * one channel per ID.
     */
    fun getManager(context: Context, importance: Int = NotificationManager.IMPORTANCE_LOW): NotificationManager {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL_ID, context.packageName, importance))
        }
        return notificationManager
    }

    fun getMessageByReason(context: Context, reason: Int): String {
        var errorMessage = context.getString(R.string.error_unknown)
        // Any reason not listed keeps the unknown-error text, and HTTP data errors and unhandled
        // HTTP codes share one message.
        when (reason) {
            DownloadManager.ERROR_CANNOT_RESUME -> errorMessage =
                context.getString(R.string.error_cant_resume_the_download)
            DownloadManager.ERROR_DEVICE_NOT_FOUND -> errorMessage =
                context.getString(R.string.error_no_external_storage_device_was_found)
            DownloadManager.ERROR_FILE_ALREADY_EXISTS -> errorMessage =
                context.getString(R.string.error_file_already_exist)
            DownloadManager.ERROR_FILE_ERROR -> errorMessage =
                context.getString(R.string.error_file_error)
            DownloadManager.ERROR_HTTP_DATA_ERROR -> errorMessage =
                context.getString(R.string.error_downloading_error)
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> errorMessage =
                context.getString(R.string.error_insufficient_storage_space)
            DownloadManager.ERROR_TOO_MANY_REDIRECTS -> errorMessage =
                context.getString(R.string.error_too_many_redirects)
            DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> errorMessage =
                context.getString(R.string.error_downloading_error)
        }
        return errorMessage
    }

    fun showCompleteNotification(
        context: Context,
        filename: String,
        id: Long
    ) {
        val intent = Intent()
        // From Android Q the image is looked up by name under Pictures plus the app's storage
        // folder. Older versions wrap the file in a FileProvider Uri whose authority is the
        // package name plus .provider.
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TaskManager.getPublicContentUri(
                context, filename,
                Environment.DIRECTORY_PICTURES + File.separator + TaskManager.STORAGE_DIR_NAME + File.separator
            )
        } else {
            val file: File = File(TaskManager.getPublicStorageDir(context).absolutePath, filename)
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        }
        // With a null Uri the intent gets no action or data, yet the notification is still posted.
        if (uri != null) {
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(uri, "image/*")
        }
        // Grants the activity chosen for ACTION_VIEW read access to the Uri.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // A random ID plus an offset gives each completed download its own notification instead of
        // replacing the previous one.
        getManager(context).notify(
            Random.nextLong().toInt() + 4004,
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(filename)
                .setContentText(context.resources.getString(R.string.download_success))
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setAutoCancel(false)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()
        )
    }

    fun showNotification(context: Context, notificationData: Notification) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = 0
        intent.action = Intent.ACTION_MAIN
        // Set before putExtra so the extra stored under the notification key carries the flag.
        notificationData.needHandle = true
        intent.putExtra("notification", notificationData)
        // A request code taken from the current time keeps successive notifications from sharing
        // one PendingIntent. FLAG_CANCEL_CURRENT cancels any earlier match so its stale extras are
        // not reused.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            (System.currentTimeMillis() and 0x0000000fffffffL).toInt(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        // setAutoCancel(true) dismisses this message when tapped, unlike the download
        // notifications above.
        val notification: android.app.Notification =
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.body)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
        // Each message gets a random ID, so it does not replace the last.
        getManager(context).notify(Random.nextInt() + 4006, notification)
    }
}
