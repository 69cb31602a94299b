/*
 * Sets grid spans for PaginateAdapter: the loading and error rows take their size from
 * loadingListItemSpanLookup, and every other position is answered by the wrapped lookup with the
 * same position.
 */
package com.lorvivia.paginate

import androidx.recyclerview.widget.GridLayoutManager

class PaginateSpanSizeLookup(
    val wrappedSpanSizeLookup: GridLayoutManager.SpanSizeLookup,
    private val loadingListItemSpanLookup: DefaultGridLayoutItem,
    private val paginateAdapter: PaginateAdapter
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (paginateAdapter.isLoadingItem(position) || paginateAdapter.isErrorItem(position)) {
        loadingListItemSpanLookup.spanSize
    } else {
        wrappedSpanSizeLookup.getSpanSize(position)
    }
}
