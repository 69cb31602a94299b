/*
 * Groups a list of child Elements, allowing nested content inside one item.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

data class ListItemElement(
    val list: List<Element>
) : Element() {
}
