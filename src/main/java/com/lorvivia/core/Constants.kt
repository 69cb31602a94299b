/*
 * Shared defaults for timeouts, screen size, paging and category IDs; CATEGORY_ID_ALL equals
 * DEFAULT_ID at -1, and history and background use -2 and -3.
 */
package com.lorvivia.core

object Constants {
    const val DEFAULT_TIMEOUT = 30
    const val DEFAULT_SCREEN_WIDTH = 1080
    const val DEFAULT_SCREEN_HEIGHT = 1920
    const val MESSAGE_TOAST_DELAY = 3_000
    const val COLUMN_COUNT = 3
    const val DEFAULT_ID = -1
    const val CATEGORY_ID_ALL = -1
    const val CATEGORY_ID_HISTORY = -2
    const val CATEGORY_ID_BACKGROUND = -3
    const val PAGE = 60
    const val PRELOAD_SIZE = 3
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
}
