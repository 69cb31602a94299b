/*
 * Lists the three sort options in a RecyclerView, shows the currently selected one in bold and
 * disabled, and passes the tapped option to the callback given by the hosting dialog.
 */
package com.lorvivia.wallcraftqr.feature.sortdialog

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.model.SortItem

class SortDialogAdapter(
	private val selectedSort: Int,
	private val clickListener: (SortItem) -> Unit
) : RecyclerView.Adapter<SortDialogAdapter.SortItemViewHolder>() {

	/**
	 * This array order sets each row's position. The highlight compares selectedSort with the enum
	 * ordinal, not the position.
	 */
	private val sortItems = arrayOf(SortItem.NEW, SortItem.RATING, SortItem.RANDOM)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortItemViewHolder =
		SortItemViewHolder(
			LayoutInflater.from(parent.context).inflate(R.layout.item_sort_dialog, parent, false)
		)

	override fun onBindViewHolder(holder: SortItemViewHolder, position: Int) {
		holder.text.text = holder.itemView.context.getString(sortItems[position].title)
		// Disabling the text view leaves the row's click listener active, because that listener is
		// set on itemView, not on the text.
		if (selectedSort == sortItems[position].ordinal) {
			holder.text.typeface = Typeface.DEFAULT_BOLD
			holder.text.isEnabled = false
		}
	}

	override fun getItemCount(): Int = sortItems.size

	inner class SortItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		var text: AppCompatTextView = view.findViewById(R.id.sort_name)

		init {
			view.setOnClickListener {
				// adapterPosition is read when the click happens, so the item matches what this
				// holder currently shows.
				clickListener(sortItems[adapterPosition])
			}
		}

	}
}
