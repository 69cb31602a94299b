/*
 * Shows the swipe-background hint message, and can be posted to run later.
 */
package com.lorvivia.wallcraftqr.feature.wall

import com.lorvivia.wallcraftqr.R

class SwipeBackgroundHint(private val fragment: WallPagerFragment) : Runnable {
    override fun run() {
        fragment.showTopMessageInRoot(R.string.message_swipe_background)
    }
}
