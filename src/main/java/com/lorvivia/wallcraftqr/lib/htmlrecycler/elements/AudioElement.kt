package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

/**
 * Source address of an audio tag, empty when it has none.
 */
data class AudioElement(val audioUrl: String) : Element()
