/*
 * Holds the text that extractData gets from an h3 tag.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class Heading3Element(val text: String) : Element()
