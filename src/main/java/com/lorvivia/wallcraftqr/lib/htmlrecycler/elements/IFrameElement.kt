/*
 * Data holder wrapping one URL string as an Element; equality compares that URL.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class IFrameElement(
    val url: String
) : Element() {
}
