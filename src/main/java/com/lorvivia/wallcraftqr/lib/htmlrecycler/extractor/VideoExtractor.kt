package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import org.jsoup.nodes.Element

/**
 * The video's address, from its src or its first source child.
 */
class VideoExtractor(private val element: Element) {
    fun extract(): String = element.sourceUrl()
}
