package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

/**
 * Equality, hashCode and copy depend only on imageUrl.
 */
data class ImageElement(
    val imageUrl: String
) : Element() {
}
