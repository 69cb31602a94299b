/*
 * Adds a fixed spacing above every grid item and to the right of every item except the one at span
 * index 2 in the first row.
 */
package com.lorvivia.wallcraftqr.lib

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.lib.ktx.toPx

class GridSpacingItemDecoration @SuppressLint("ResourceType") constructor(
        private val spacing: Int = 3.toPx
) : RecyclerView.ItemDecoration() {

    private var layoutManager: GridLayoutManager? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The layout manager is read once from the parent and cached, so the parent must use a
        // GridLayoutManager.
        if (layoutManager == null) {
            layoutManager = parent.layoutManager as GridLayoutManager?
        }
        // item column
        val spanCount = layoutManager!!.spanCount
        val pos = parent.getChildAdapterPosition(view)
        val col = layoutManager!!.spanSizeLookup.getSpanIndex(pos, spanCount)
        val row = layoutManager!!.spanSizeLookup.getSpanGroupIndex(pos, spanCount)

        outRect.right = if (row != 0 || col != 2) spacing else 0

        outRect.top = spacing

    }
}
