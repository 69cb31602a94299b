/*
 * Paragraph variant holding plain text; equality and copy compare that text.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class UnderLine(val text: String) : Paragraph() {
}
