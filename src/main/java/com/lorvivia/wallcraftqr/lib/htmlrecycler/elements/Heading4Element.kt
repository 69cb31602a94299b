/*
 * Holds the text that extractData gets from an h4 tag.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class Heading4Element(val text: String) : Element()
