/*
 * Wraps a feed adapter so one promotional banner fills row 0 and every feed row moves down by one.
 * Item count, view types, holder creation and binding send row 0 to the banner holder and pass
 * every other row to the child adapter at position minus one. One of two fixed banners is picked
 * at random at construction, and changeImage swaps it and redraws row 0. Banner shows and clicks
 * go to Analytics with the banner's id and image type before the click callback runs.
 */
package com.lorvivia.wallcraftqr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.analytics.Analytics
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.ItemBannerBinding
import java.util.Random

class BannerAdapterWrapper(
    private val childAdapter: FeedAdapter,
    private val bannerClickListener: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val banners = arrayOf(Exclusive(), Parallax())
    /**
     * This is picked once for each wrapper instance, so a new wrapper may start on either banner.
     */
    private val initialIndex: Int = Random().nextInt(banners.size)
    private var currentIndex: Int = initialIndex
    private var selectedBanner: Banner = banners[initialIndex]

    private fun onBannerClick(view: View) {
        Analytics.send(
            listOf("feed", "click", "banner"),
            mapOf(
                "value" to selectedBanner.bannerId,
                "type" to "wallcraft_ad",
                "image_type" to selectedBanner.imageType
            )
        )
        bannerClickListener(view)
    }

    // Picks a random banner different from the current one.
    fun changeImage() {
        // If the draw repeats the current index, the method calls itself again. It returns only
        // once a different banner is selected, which with two banners is always the other one.
        val nextIndex = Random().nextInt(banners.size)
        if (currentIndex != nextIndex) {
            selectedBanner = banners[nextIndex]
            currentIndex = nextIndex
            Analytics.send(
                listOf("feed", "show", "banner"),
                mapOf(
                    "value" to selectedBanner.bannerId,
                    "type" to "wallcraft_ad",
                    "image_type" to selectedBanner.imageType
                )
            )
            // Only the banner row is rebound, and the feed rows are left alone.
            notifyItemChanged(0)
        } else {
            changeImage()
        }
    }

    /**
     * The extra row is for the banner, so an empty feed still gives a count of 1.
     */
    override fun getItemCount() = childAdapter.itemCount + 1

    /**
     * Layout resource ids serve as view types, which keeps the banner's type apart from the feed's
     * item_feed type.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) R.layout.item_banner else childAdapter.getItemViewType(position - 1)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Feed holders are bound at position minus one, so row 3 shows the child's item 2.
        when (holder) {
            is BannerHolder -> {
                holder.bind(selectedBanner)
                // The listener is set again on every bind and replaces any earlier one on the
                // reused view.
                holder.itemView.setOnClickListener(::onBannerClick)
            }
            is FeedAdapter.ImageHolder -> childAdapter.onBindViewHolder(holder, position - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_banner) {
            // A show event is sent each time a banner holder is created, not on each bind;
            // changeImage sends its own.
            Analytics.send(
                listOf("feed", "show", "banner"),
                mapOf(
                    "value" to selectedBanner.bannerId,
                    "type" to "wallcraft_ad",
                    "image_type" to selectedBanner.imageType,
                )
            )
            BannerHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            childAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    inner class BannerHolder(
        val binding: ItemBannerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(selectedImage: Banner) {
            binding.imageView.setImageDrawable(
                AppCompatResources.getDrawable(binding.root.context, selectedImage.drawableRes)
            )
            binding.bannerText.setText(selectedImage.stringRes)
        }
    }

    /**
     * Each subclass fixes the drawable, the text, and the image type and id reported to Analytics.
     */
    sealed class Banner(
        @DrawableRes val drawableRes: Int,
        @StringRes val stringRes: Int,
        val imageType: String,
        val bannerId: String
    )

    class Exclusive : Banner(
        R.drawable.banner_strawberry,
        R.string.banner_text_exclusive,
        "exclusive",
        "strawberry"
    )

    class Parallax : Banner(
        R.drawable.banner_mask,
        R.string.banner_text_parallax,
        "parallax",
        "mask"
    )

    companion object
}
