package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import org.jsoup.nodes.Element

/**
 * (text, url) of an a tag. The url is absolute when the document has a base address, otherwise
 * the href as written.
 */
class AnchorLinkExtractor(private val element: Element) {
    fun extract(): Pair<String, String> = element.text() to element.hrefUrl()
}

internal fun Element.hrefUrl(): String = absUrl("href").ifEmpty { attr("href") }
