/*
 * Lists every QRSourceOption as an icon-and-label row and hands the tapped option to the listener
 * the caller supplies.
 */
package com.lorvivia.wallcraftqr.feature.qrchooser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R

class QRSourceAdapter(private val clickListener: (QRSourceOption) -> Unit) : RecyclerView.Adapter<QRSourceAdapter.SourceOptionViewHolder>() {
    /**
     * Taken once from values(), so rows follow declaration order, and the same array maps a
     * clicked position back to its option.
     */
    private val options = QRSourceOption.values()
    override fun getItemCount(): Int = options.size
    override fun onBindViewHolder(holder: SourceOptionViewHolder, position: Int) = holder.bind(options[position])
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceOptionViewHolder {
        return SourceOptionViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_qr_source, parent, false)
        )
    }

    inner class SourceOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text: AppCompatTextView = view.findViewById(R.id.tv_source_name)
        var image: AppCompatImageView = view.findViewById(R.id.tv_source_image)

        init {
            // The listener is set once, when the holder is created. The option is looked up from
            // the holder's current bindingAdapterPosition at click time, so a recycled holder
            // reports the row it now shows.
            view.setOnClickListener {
                clickListener(options[bindingAdapterPosition])
            }
        }

        fun bind(item: QRSourceOption) {
            itemView.apply {
                text.text = context.getString(item.stringRes)
                image.setImageResource(item.imageRes)
            }
        }
    }

    /**
     * The declaration order sets both the row order and the ordinal the chooser sends;
     * analyticsValue adds a string tag to each option.
     */
    enum class QRSourceOption(val stringRes: Int, @DrawableRes val imageRes: Int, val analyticsValue: String) {
        GALLERY(R.string.qr_select_option_gallery, R.drawable.ic_attach, "image"),
        CAMERA(R.string.qr_select_option_camera, R.drawable.ic_camera, "camera");
    }
}
