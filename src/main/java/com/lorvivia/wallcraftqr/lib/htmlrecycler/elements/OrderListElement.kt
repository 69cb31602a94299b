/*
 * Holds a Pair of a String and child Elements; equality compares both.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class OrderListElement(
    val list: Pair<String, List<Element>>
) : Element() {
}
