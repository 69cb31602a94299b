/*
 * Relays each change reported by the wrapped user adapter to PaginateAdapter so its RecyclerView
 * learns of it, then runs onAdapterChange after every one. Positions are forwarded unchanged
 * because PaginateAdapter places no rows before the user's items.
 */
package com.lorvivia.paginate

import androidx.recyclerview.widget.RecyclerView

class PaginateAdapterObserver(
    private val paginateAdapter: PaginateAdapter,
    private val onAdapterChange: () -> Unit
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        // A full change from the user adapter becomes a full refresh of the wrapper, status row
        // included.
        paginateAdapter.notifyDataSetChanged()
        onAdapterChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        paginateAdapter.notifyItemRangeChanged(positionStart, itemCount)
        onAdapterChange()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        paginateAdapter.notifyItemRangeInserted(positionStart, itemCount)
        onAdapterChange()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        paginateAdapter.notifyItemMoved(fromPosition, toPosition)
        onAdapterChange()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        paginateAdapter.notifyItemRangeRemoved(positionStart, itemCount)
        onAdapterChange()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        paginateAdapter.notifyItemRangeChanged(positionStart, itemCount, payload)
        onAdapterChange()
    }
}
