/*
 * Pairs a row view with its paragraph TextView, resolved once; paragraphText returns that cached
 * reference rather than searching the layout again.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.viewholder.paragraph

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R

class UnderLineViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val rootView = view

    private val paragraph = view.findViewById<TextView>(
        R.id.paragraph
    )

    val paragraphText: TextView
        get() = paragraph
}
