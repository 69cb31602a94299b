package com.lorvivia.paginate

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Span of the loading and error rows: the whole row in a grid, else 1.
 */
class DefaultGridLayoutItem(private val layoutManager: RecyclerView.LayoutManager?) {
    val spanSize: Int
        get() = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
}
