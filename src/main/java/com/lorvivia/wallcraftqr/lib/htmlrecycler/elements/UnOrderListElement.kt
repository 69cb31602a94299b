/*
 * Pairs a String with child Elements; data-class equality compares both parts.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class UnOrderListElement(
    val list: Pair<String, List<Element>>
) : Element()
