package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

/**
 * Plain text of a blockquote.
 */
data class BlockQuoteElement(val text: String) : Element()
