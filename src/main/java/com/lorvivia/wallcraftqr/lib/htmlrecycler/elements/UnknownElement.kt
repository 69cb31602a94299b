/*
 * Keeps unhandled raw HTML as an Element; equality compares that HTML string.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class UnknownElement(
    val html: String
) : Element() {
}
