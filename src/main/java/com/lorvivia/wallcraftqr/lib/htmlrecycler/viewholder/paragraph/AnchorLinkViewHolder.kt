/*
 * Caches the paragraph TextView of one RecyclerView row, so a binder can fill it without searching
 * the view tree again.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.viewholder.paragraph

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R

class AnchorLinkViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val rootView = view

    private val paragraph = view.findViewById<TextView>(
        R.id.paragraph
    )

    val paragraphText: TextView
        get() = paragraph
}
