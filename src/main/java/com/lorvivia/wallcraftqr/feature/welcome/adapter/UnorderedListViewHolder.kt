package com.lorvivia.wallcraftqr.feature.welcome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.databinding.RowListBinding

class UnorderedListViewHolder(val view: RowListBinding) : RecyclerView.ViewHolder(view.root) {

    /**
     * Uses the same RowListBinding layout as OrderedListViewHolder, exposing its nested list.
     */
    val recyclerView: RecyclerView = view.recyclerView

}
