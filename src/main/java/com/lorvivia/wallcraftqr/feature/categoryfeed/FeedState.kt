/*
 * Lists the category feed's display states; only Content carries images and only Error carries a
 * string resource.
 */
package com.lorvivia.wallcraftqr.feature.categoryfeed

import androidx.annotation.StringRes

import com.lorvivia.domain.Image

sealed interface FeedState {
    class Loading : FeedState
    class Content(val images: List<Image>) : FeedState
    class Empty : FeedState
    class Error(@StringRes val errorMessageRes: Int) : FeedState
    class Refresh : FeedState
}
