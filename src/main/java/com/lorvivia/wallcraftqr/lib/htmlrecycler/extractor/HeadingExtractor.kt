package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import org.jsoup.nodes.Element

/**
 * The heading's text with whitespace collapsed.
 */
class HeadingExtractor(private val element: Element) {
    fun extract(): String = element.text()
}
