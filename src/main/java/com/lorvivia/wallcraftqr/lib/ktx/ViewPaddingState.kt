/*
 * Immutable snapshot of a view's six padding values, absolute and relative sides.
 */
package com.lorvivia.wallcraftqr.lib.ktx

data class ViewPaddingState(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val start: Int,
    val end: Int
)
