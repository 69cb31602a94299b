package com.lorvivia.wallcraftqr.lib

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The feed grid: three columns; rows that are not feed items span all three.
 */
class WallGridLayoutManager(context: Context) : GridLayoutManager(context, SPAN_COUNT) {

    companion object {
        const val SPAN_COUNT = 3
    }
}
