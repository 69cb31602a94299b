/*
 * File helpers for counting matching files, reading and naming content Uris, and publishing a
 * saved image to the device's media library. On Android Q and later, scanMediaFile copies the file
 * into a new MediaStore image row under Pictures and the storage directory named by TaskManager.
 * On older versions it asks the media scanner to index the file where it is. getFileBytes and
 * getFileName swallow any failure and return null.
 */
package com.lorvivia.wallcraftqr.lib

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.lorvivia.wallcraftqr.lib.task.TaskManager
import java.io.File
import java.io.InputStream
import java.util.Locale

object FileUtils {

    /**
     * Counts entries whose name contains fileName as a substring, so "a" matches both "a.jpg" and
     * "ba.png"; returns 0 when the directory cannot be listed.
     */
    fun checkFiles(parentDir: File, fileName: String): Int {
        val files = parentDir.listFiles()
        return if (files != null) {
            ArrayList<File>().apply {
                for (file in files) {
                    if (file.name.contains(fileName)) add(file)
                }
            }.size
        } else 0
    }

    /**
     * Reads the whole stream into memory and closes it; any Throwable, including an out-of-memory
     * error, becomes null.
     */
    fun getFileBytes(context: Context, uri: Uri): ByteArray? {
        return try {
            val input: InputStream? = context.contentResolver?.openInputStream(uri)
            input?.use { it.readBytes() }
        } catch (t: Throwable) {
            null
        }
    }

    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        // Scheme comparison is case-sensitive: file Uris use their last path segment, content Uris
        // use the DISPLAY_NAME column of the first row, and any other scheme yields null.
        if (uri.scheme.equals("file", ignoreCase = false)) {
            result = uri.lastPathSegment
        } else if (uri.scheme.equals("content", ignoreCase = false)) {
            val cursor: Cursor? = context.contentResolver?.query(uri, null, null, null, null)
            if (cursor != null) {
                try {
                    val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // An empty cursor or absent column makes these reads fail; the catch leaves
                    // result null and finally still closes the cursor.
                    cursor.moveToFirst()
                    result = cursor.getString(nameIndex)
                } catch (t: Throwable) {
                } finally {
                    cursor.close()
                }
            }
        }
        return result
    }

    @Suppress("DEPRECATION")
    fun scanMediaFile(context: Context, file: File, fileName: String) {
        val fileUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The MIME type comes from the provider Uri's extension, lowercased; when no extension
            // is found, the MIME column is left out of the row.
            val mimeType = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()).let { ext ->
                if (ext.isNotEmpty()) {
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase(Locale.ENGLISH))
                } else {
                    null
                }
            }

            val relPath = "${Environment.DIRECTORY_PICTURES}${File.separator}${TaskManager.STORAGE_DIR_NAME}"
            val values = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.TITLE, fileName)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relPath)
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // MediaStore date columns are in seconds, so the millisecond clock is divided by
                // 1000.
                System.currentTimeMillis().let {
                    put(MediaStore.MediaColumns.DATE_ADDED, it / 1000)
                    put(MediaStore.MediaColumns.DATE_MODIFIED, it / 1000)
                }

                if (!mimeType.isNullOrEmpty()) {
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                }
            }

            val contentUri = context.contentResolver.insert(MediaStore.Images.Media.getContentUri("external"), values)
            if (contentUri != null) {
                try {
                    val stream = context.contentResolver.openOutputStream(contentUri)!!
                    // The row is updated only after the copy succeeds; a failed copy or an exception
                    // deletes it so no empty entry remains.
                    if (HelperUtils.writeFileToStream(file, stream)) {
                        context.contentResolver.update(contentUri, values, null, null)
                    } else context.contentResolver.delete(contentUri, null, null)
                } catch (e: Exception) {
                    context.contentResolver.delete(contentUri, null, null)
                }
            }
        } else {
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(file)))
        }
    }
}
