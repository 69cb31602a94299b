package com.lorvivia.wallcraftqr.lib.htmlrecycler.model

/**
 * A link: the text it shows and the address it opens.
 */
data class AnchorLink(val text: String, val url: String)
