package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import org.jsoup.nodes.Element

/**
 * The img src, made absolute when the document has a base address.
 */
class ImageExtractor(private val element: Element) {
    fun extract(): String = element.sourceUrl()
}

/**
 * src of the element itself, else of its first source child; absolute when the document has a
 * base address, otherwise as written. Empty when there is none.
 */
internal fun Element.sourceUrl(): String {
    val withSrc = if (hasAttr("src")) this else selectFirst("source[src]") ?: return ""
    return withSrc.absUrl("src").ifEmpty { withSrc.attr("src") }
}
