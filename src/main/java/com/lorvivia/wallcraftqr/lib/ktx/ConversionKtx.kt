/*
 * Converts between pixels and density-independent units using the system display density.
 */
package com.lorvivia.wallcraftqr.lib.ktx

import android.content.res.Resources

/**
 * Truncates: with density 2.75, 100 px gives 36 dp.
 */
val Int.toDp //dp= px / density
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.toPx
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.toPx
    get() = this * Resources.getSystem().displayMetrics.density
