/*
 * The states a wall image screen can report, some carrying data such as a progress flag, a string
 * resource, a background Uri, loaded images or a chosen query.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.net.Uri
import androidx.annotation.StringRes
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageQuery

sealed interface WallImageState {
    /**
     * One state covers both showing and hiding progress, chosen by the flag.
     */
    class Loading(val isLoading: Boolean) : WallImageState
    class Error(@StringRes val errorResId: Int) : WallImageState
    class Content : WallImageState
    class SetFinished : WallImageState
    class SetStart : WallImageState
    class DownloadFinished : WallImageState
    class DownloadStart : WallImageState
    class ChangeBackground(val uri: Uri) : WallImageState

    /**
     * Only the resource id is required; alpha defaults to 0.54f, the delay to 0, and the analytics
     * value to null.
     */
    class Message(val resId: Int, val alpha: Float = 0.54f, val autoCloseDelay: Int = 0,
                  val analyticsValue: String? = null) : WallImageState


    class FeedLoaded(val images: List<Image>) : WallImageState
    class ImageChosen(val pair: Pair<ImageQuery, Int>) : WallImageState
}
