package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import org.jsoup.nodes.Element

/**
 * The audio's address, from its src or its first source child.
 */
class AudioExtractor(private val element: Element) {
    fun extract(): String = element.sourceUrl()
}
