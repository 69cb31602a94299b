package com.lorvivia.wallcraftqr.lib

import android.content.Context

/**
 * Heights of the system bars, read from the platform dimensions. A platform without such a
 * dimension gives 0.
 */
object ScreenUtils {

    fun getStatusBarHeight(context: Context): Int = systemDimension(context, "status_bar_height")

    fun getNavigationBarHeight(context: Context): Int = systemDimension(context, "navigation_bar_height")

    private fun systemDimension(context: Context, name: String): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier(name, "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }
}
