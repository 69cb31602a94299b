/*
 * Keys for the property maps given to Analytics.send; each value is the snake-case form of its
 * name. FeedAnalytics sends TIME as elapsed milliseconds and CACHE as a boolean.
 */
package com.lorvivia.data

object Property {
    const val AGE = "age"
    const val CACHE = "cache"
    const val COLOR = "color"
    const val COORDINATE = "coordinate"
    const val COUNT = "count"
    const val CUSTOM_FIRST_OPEN_TIME = "custom_first_open_time"
    const val ID = "id"
    const val IMAGE_TYPE = "image_type"
    const val ITEM_ID = "item_id"
    const val LANG = "lang"
    const val MODE = "mode"
    const val OFFSET = "offset"
    const val RESOLUTION = "resolution"
    const val SIZE = "size"
    const val SORT = "sort"
    const val TIME = "time"
    const val TYPE = "type"
    const val VALUE = "value"
    const val VARIATION = "variation"
}
