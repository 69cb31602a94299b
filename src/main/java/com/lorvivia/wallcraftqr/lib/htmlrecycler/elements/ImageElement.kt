package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

/**
 * Equality, hashCode and copy depend only on ImageUrl.
 */
data class ImageElement(
    val ImageUrl: String
) : Element() {
}
