/*
 * Each sort order pairs a query value, a display string resource and a plain name. Only NEW's
 * query value, date, differs from its name.
 */
package com.lorvivia.wallcraftqr.model

import androidx.annotation.StringRes
import com.lorvivia.wallcraftqr.R

enum class SortItem(val sort: String, @StringRes val title: Int, val stringName:String) {
    NEW("date", R.string.sort_new, "new"),
    RATING("rating", R.string.sort_rating,"rating"),
    BESTSELLERS("bestsellers", R.string.sort_bestsellers,"bestsellers"),
    RANDOM("random", R.string.sort_random,"random");
}
