/*
 * Wraps one StyledText as an Element; equality and copy depend on it.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.StyledText

data class ParagraphElement(
    val paragraph: StyledText
) : Element() {
}
