/*
 * Holds a video source URL; thumbnail URL is optional, defaulting to empty.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class VideoElement(
    val videoSourceUrl: String,
    val videoThumbnailUrl: String = ""
) : Element() {
}
