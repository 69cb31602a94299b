package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import org.jsoup.nodes.Element

/**
 * (title, description) pairs of a dl: each dd is paired with the dt before it, so a dt with two dd
 * gives two pairs. A dd before any dt has an empty title; a dt with no dd gives no pair.
 */
class DescriptionListExtractor(private val element: Element) {
    fun extract(): List<Pair<String, String>> {
        val pairs = mutableListOf<Pair<String, String>>()
        var title = ""
        for (child in element.children()) {
            when (child.tagName()) {
                "dt" -> title = child.text()
                "dd" -> pairs.add(title to child.text())
            }
        }
        return pairs
    }
}
