/*
 * Handles the result of a PhotoEditor save. Both outcomes send an analytics event, re-enable blur
 * auto update and reset the download state of the button matching the view model's current action.
 * A successful download has the saved file scanned into media and a completion notification shown.
 * Download-and-set gives the path to the activity to apply the image.
 */
package com.lorvivia.wallcraftqr.feature.wall

import com.lorvivia.domain.TaskAction
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.lib.FileUtils
import com.lorvivia.wallcraftqr.lib.NotifyManager

import ja.burhanrashid52.photoeditor.PhotoEditor

import java.io.File

import kotlin.random.Random

/**
 * fileName is the saved file's name, read only on success for the media scan and the notification.
 */
class SaveImageListener(
    private val fragment: WallPagerFragment,
    private val startTime: Long,
    private val fileName: String,
    private val activity: MainActivity
) : PhotoEditor.OnSaveListener {
    /**
     * Any action other than DOWNLOAD resets the set button here, although success only handles two
     * actions.
     */
    override fun onFailure(exception: Exception) {
        fragment.setBlurAutoUpdateEnabled(true)
        (if (fragment.viewModel.currentAction == TaskAction.DOWNLOAD) fragment.binding.buttonDownload else fragment.binding.buttonSet).setDownload(false)
        Analytics.send(listOf("download", "error"), fragment.buildAnalyticsParams("value" to exception.message))
    }

    override fun onSuccess(imagePath: String) {
        // Elapsed time is measured from the save's start, e.g. startTime 1000 and now 3500 gives
        // 2500 ms.
        Analytics.send(
            listOf("download", "completed"),
            fragment.buildAnalyticsParams("time" to (System.currentTimeMillis() - startTime))
        )
        // Values other than DOWNLOAD and DOWNLOAD_AND_SET only send the completed event.
        when (fragment.viewModel.currentAction) {
            TaskAction.DOWNLOAD -> {
                fragment.setBlurAutoUpdateEnabled(true)
                fragment.binding.buttonDownload.setDownload(false)
                FileUtils.scanMediaFile(fragment.requireContext(), File(imagePath), fileName)
                NotifyManager.showCompleteNotification(
                    fragment.requireContext(),
                    fileName,
                    Random.nextLong()
                )
            }
            TaskAction.DOWNLOAD_AND_SET -> {
                fragment.setBlurAutoUpdateEnabled(true)
                fragment.binding.buttonSet.setDownload(false)
                // A query without a category id is passed as -1.
                activity.setImage(imagePath, fragment.imageSubject.imageId, fragment.viewModel.currentImageQuery?.categoryId ?: -1)
            }
        }
    }
}
