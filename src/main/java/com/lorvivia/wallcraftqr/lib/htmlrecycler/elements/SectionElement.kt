/*
 * Carries a raw HTML string as an Element; equality compares the string.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class SectionElement(
    val html: String
) : Element() {
}
