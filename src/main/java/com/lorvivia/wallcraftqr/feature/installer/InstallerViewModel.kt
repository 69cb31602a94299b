/*
 * Holds the image id, variation and file Uri read from the launching intent's extras, and can
 * queue the image download again through TaskManager.
 */
package com.lorvivia.wallcraftqr.feature.installer

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.lorvivia.analytics.Analytics
import com.lorvivia.data.repository.dao.TaskDAO
import com.lorvivia.wallcraftqr.di.PerActivity
import com.lorvivia.wallcraftqr.lib.task.TaskManager
import com.lorvivia.wallcraftqr.ui.BaseActivityCore

import java.io.File

import javax.inject.Inject

@PerActivity
class InstallerViewModel @Inject constructor(val taskManager: TaskManager) : ViewModel() {
    var photoUri: Uri? = null
    var imageId: Int = 0
    var imageVariation: Int = 0

   fun init(extras: Bundle?) {
       // With null extras, category is null and the label falls to the empty branch; -1 labels the
       // event with the image id, and -3 labels it "from_gallery".
       val category = extras?.getInt(BaseActivityCore.EXTRA_CATEGORY_ID)

       val label = when (category)  {
           -1 -> extras!!.getInt(BaseActivityCore.EXTRA_DOWNLOAD_IMAGE_ID).toString()
           -3 -> "from_gallery"
           else -> ""
       }

       Analytics.send(listOf("installer", "open"), mapOf("id" to label))
       // Bundle.getInt returns 0 for a missing key, so a missing id and missing extras both give
       // 0.
       imageId = extras?.getInt(BaseActivityCore.EXTRA_DOWNLOAD_IMAGE_ID) ?: 0
       imageVariation = extras?.getInt(BaseActivityCore.EXTRA_DOWNLOAD_IMAGE_VARIATION) ?: 0
        // The stored filename becomes a file: Uri, which the activity loads in onStart and passes
        // to the installer.
        photoUri = (extras?.getString(BaseActivityCore.EXTRA_DOWNLOAD_FILENAME) ?: "")
            .run { File(this) }
            .run { Uri.fromFile(this) }
    }

    /**
     * Without a matching task for the intent's imageId and imageVariation this does nothing.
     */
    fun requestImage() {
        TaskDAO.getTask(imageId, imageVariation)?.let {
            taskManager.downloadImage(it)
        }
    }
}
