/*
 * Holds string values for the action segment of analytics event paths, as FeedAnalytics uses
 * CLICK, CLOSE, REFRESH and SHOW.
 */
package com.lorvivia.data

object Action {
    const val ADD = "add"
    const val CHANGE = "change"
    const val CLICK = "click"
    const val CLICK_CHOOSE = "click_choose"
    const val CLICK_RETRY = "click_retry"
    const val CLOSE = "close"
    const val CONTACT = "contact"
    const val DOWNLOAD = "download"
    const val INSTALL = "install"
    const val OPEN = "open"
    const val REFRESH = "refresh"
    const val RETRY = "retry"
    const val SET = "set"
    const val SHOW = "show"
    const val START = "start"
    const val VIEW = "view"
}
