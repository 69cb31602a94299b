package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.DescriptionList

/**
 * The title and description pairs of a dl, in document order.
 */
data class DescriptionListElement(val list: List<DescriptionList>) : Element()
