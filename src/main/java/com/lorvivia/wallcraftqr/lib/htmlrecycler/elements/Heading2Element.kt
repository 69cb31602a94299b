/*
 * Holds the text that extractData gets from an h2 tag.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class Heading2Element(val text: String) : Element()
