/*
 * Runs the fragment's response to a loaded image query, chosen by its category id. Id -3 shows a
 * single image from a uri. Id -1 restores the content pager at the view model's current position.
 * Any other id does nothing.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.net.Uri

import com.lorvivia.domain.ImageQuery
import com.lorvivia.wallcraftqr.analytics.Analytics

class OpenImageQueryAction(
    private val imageQuery: ImageQuery,
    private val fragment: WallPagerFragment,
    private val id: String
) {
    suspend operator fun invoke() {
        when (imageQuery.categoryId) {
            // the query holds the uri of a single image
            -3 -> {
                fragment.viewModel.load(false)
                // The !! assertion throws a NullPointerException if a -3 query carries no query
                // string.
                val uri = Uri.parse(imageQuery.query!!)
                fragment.showUriPager(uri)
                Analytics.send(listOf("editor", "open"), mapOf("id" to id))
            }
            -1 -> {
                // The position is set before load and the adapter update, so setCurrentItem below
                // jumps to the intended page.
                fragment.viewModel.setCurrentPosition()
                fragment.viewModel.load(false)
                fragment.restoreContentPager()
                // The open event is skipped for id "-1" or when the pager is at position 0.
                if (id != "-1" && fragment.viewModel.currentPosition != 0)
                    Analytics.send(listOf("editor", "open"), mapOf("id" to id))
                fragment.pagerAdapter.update(imageQuery)
                fragment.binding.contentPager.setCurrentItem(fragment.viewModel.currentPosition, false)
            }
        }
    }
}
