/*
 * Seven compile-time string constants, inlined at use sites; some values differ from their
 * constant names, such as PALETTE.
 */
package com.lorvivia.data

object ImageContentType {
    const val DAILY = "24hours"
    const val DOUBLE = "double"
    const val EXCLUSIVE = "exclusive"
    const val OPEN = "open"
    const val PALETTE = "android12"
    const val PARALLAX = "parallax"
    const val VIDEO = "video"
}
