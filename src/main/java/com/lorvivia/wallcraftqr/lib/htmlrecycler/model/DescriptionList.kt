package com.lorvivia.wallcraftqr.lib.htmlrecycler.model

/**
 * One dt/dd pair of a dl. A dd with no dt before it has an empty title.
 */
data class DescriptionList(val title: String, val description: String)
