package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import org.jsoup.nodes.Element

/**
 * The dt's text with whitespace collapsed.
 */
class DescriptionTitleExtractor(private val element: Element) {
    fun extract(): String = element.text()
}
