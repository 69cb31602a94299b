/*
 * Holds the text that extractData gets from an h5 tag.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class Heading5Element(val text: String) : Element()
