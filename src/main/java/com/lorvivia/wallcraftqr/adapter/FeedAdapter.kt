/*
 * Shows a list of images as fixed-height rows whose pictures Glide loads from each image's url.
 * updateList replaces the backing list, and each holder remembers the image it last bound. A click
 * reports that image's id and its index in the list to the optional FeedListener. Each load ends
 * by calling Idler.unblock with the FEEDIMAGE key, on success or failure.
 */
package com.lorvivia.wallcraftqr.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvivia.domain.Image
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.tests.Idler

class FeedAdapter(val feedListener: FeedListener? = null) : androidx.recyclerview.widget.RecyclerView.Adapter<FeedAdapter.ImageHolder>() {

    companion object {
        /**
         * Serves as both the inflated layout and the only view type, so a wrapping adapter can
         * tell feed rows apart by this id.
         */
        @JvmField
        val ITEM = R.layout.item_feed
    }

    var items: MutableList<Image> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The elements are added into the existing list, so later changes to the passed list do not
     * reach items.
     */
    fun updateList(items: List<Image>) {
        this.items.clear()
        if (!items.isNullOrEmpty()) this.items.addAll(items)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(LayoutInflater.from(parent.context).inflate(ITEM, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM
    }

    inner class ImageHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.image_item_view)
        private val errorView: ImageView = view.findViewById(R.id.image_item_error)
        internal var image: Image? = null

        init {
            Glide.with(imageView).clear(imageView)
            // Row height comes from DynamicParams.previewSize and is set once per holder, not on
            // each bind.
            itemView.layoutParams.height = DynamicParams.previewSize.height
            view.setOnClickListener { onItemClick(this, this@FeedAdapter, it) }
        }

        private fun onItemClick(holder: ImageHolder, adapter: FeedAdapter, view: View) {
            // The index comes from items.indexOf, not the adapter position, so under
            // BannerAdapterWrapper it leaves out the banner row. A holder not yet bound has no
            // image, and its click is ignored.
            holder.image?.let { adapter.feedListener?.onImage(it.id, adapter.items.indexOf(it)) }
        }

        internal fun bindItem(position: Int) {
            val item = items[position].also { image = it }
            // Clearing the earlier request keeps a recycled holder from showing the image of its
            // previous row.
            Glide.with(imageView).clear(imageView)
            errorView.visibility = View.GONE
            val builder = Glide.with(imageView)
                .applyDefaultRequestOptions(DynamicParams.getPreviewOptions())
                .load(item.url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.img_placeholder_error)
            // A custom target lets the code see when the load completes. The super calls still put
            // the loaded or error drawable on the image view.
            builder.into(object : DrawableImageViewTarget(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    Idler.unblock("FEEDIMAGE")
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    super.onResourceReady(resource, transition)
                    Idler.unblock("FEEDIMAGE")
                    errorView.visibility = View.GONE
                }
            })
        }

    }
}
