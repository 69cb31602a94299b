/*
 * Wraps one text string as a Paragraph subtype, compared by text.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class Emphasizes(val text: String) : Paragraph()
