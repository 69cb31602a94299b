/*
 * Holds the text that extractData gets from an h6 tag.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class Heading6Element(val text: String) : Element()
