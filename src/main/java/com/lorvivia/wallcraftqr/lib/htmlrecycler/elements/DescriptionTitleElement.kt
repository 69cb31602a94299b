package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

/**
 * Text of a dt found outside a dl.
 */
data class DescriptionTitleElement(val title: String) : Element()
