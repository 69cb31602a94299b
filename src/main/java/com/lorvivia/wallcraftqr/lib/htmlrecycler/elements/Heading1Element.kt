/*
 * Holds the text that extractData gets from an h1 tag.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class Heading1Element(val text: String) : Element()
