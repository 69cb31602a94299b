/*
 * Keeps a row's nested RecyclerView, which LicenceAdapter fills with an unordered list's items.
 */
package com.lorvivia.wallcraftqr.feature.welcome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.databinding.RowListBinding

class UnorderedListViewHolder(val binding: RowListBinding) : RecyclerView.ViewHolder(binding.root) {

    val recyclerView: RecyclerView = binding.recyclerView

}
