/*
 * Collects the parameter names sent in API requests as string constants, so every call site uses
 * one spelling for each key. Names ending in "[]" follow the bracket convention for repeated array
 * values.
 */
package com.lorvivia.data.api

internal object ApiConstants {
    // Request parameter names

    internal const val IDS = "ids[]"
    /**
     * FILE, IMAGE and IMAGE_FILENAME all resolve to "image", so editing one of them does not
     * change the others.
     */
    internal const val FILE = "image"
    internal const val IMAGE = "image"
    internal const val IMAGES = "images"
    internal const val IMAGE_FILENAME = "image"
    internal const val TYPES = "types[]"
    internal const val AGE = "age"
    internal const val LANG = "lang"
    internal const val SORT = "sort"
    internal const val FILENAME = "file"
    internal const val NEW_TIME_FROM = "new_time_from"
    internal const val LAST_PUBLISHED_ID = "last_published_id"
    internal const val WELCOME_ALIASES = "welcome_aliases[]"
    internal const val QUERY = "query"
    internal const val OFFSET = "offset"
    internal const val LIMIT = "limit"
    internal const val SCREEN_WIDTH = "screen[width]"
    internal const val SCREEN_HEIGHT = "screen[height]"
    internal const val CONTENT_TYPE = "content_type"
    internal const val RESOLUTION = "resolution"
    internal const val SHUFFLE_KEY = "shuffle_key"
    internal const val NEW = "new"
}
