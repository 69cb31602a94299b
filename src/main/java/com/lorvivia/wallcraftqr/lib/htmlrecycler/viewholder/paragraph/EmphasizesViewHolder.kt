/*
 * Keeps the inflated row and its paragraph TextView together, so each bind reuses the one lookup
 * made when the holder was created.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.viewholder.paragraph

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R

class EmphasizesViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val rootView = view

    private val paragraph = view.findViewById<TextView>(
        R.id.paragraph
    )

    val paragraphText: TextView
        get() = paragraph
}
