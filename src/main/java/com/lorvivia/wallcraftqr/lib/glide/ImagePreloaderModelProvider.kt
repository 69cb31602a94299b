package com.lorvivia.wallcraftqr.lib.glide

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.lorvivia.domain.Image
import com.lorvivia.wallcraftqr.lib.DynamicParams

/**
 * Gives Glide's list preloader the feed images. Requests use the preview options, the same as the
 * feed rows, so a preloaded image is found in the cache when its row binds.
 */
class ImagePreloaderModelProvider(private val fragment: Fragment) : ListPreloader.PreloadModelProvider<Image> {

    private val items = mutableListOf<Image>()

    fun updateItems(images: List<Image>) {
        items.clear()
        items.addAll(images)
    }

    override fun getPreloadItems(position: Int): List<Image> =
        items.getOrNull(position)?.let { listOf(it) } ?: emptyList()

    override fun getPreloadRequestBuilder(item: Image): RequestBuilder<*>? {
        if (!fragment.isAdded) return null
        return Glide.with(fragment)
            .load(item.url)
            .apply(DynamicParams.getPreviewOptions())
    }
}
