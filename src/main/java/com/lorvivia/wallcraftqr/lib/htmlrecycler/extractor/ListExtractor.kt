package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ElementIdentifier
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ListItemElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.OrderListElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ParagraphElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.UnOrderListElement
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * (tag name, items) of an ol, ul or li.
 *
 * For ol and ul every li gives a ListItemElement holding its text as ParagraphElements, marked
 * "1. ", "2. " (from the start attribute, if any) or "• "; a list nested in the li follows its item
 * as its own OrderListElement or UnOrderListElement. Other children go through ElementIdentifier.
 * For a lone li the items are its own text and nested lists, unmarked.
 */
class ListExtractor(private val element: Element) {

    fun extract(): Pair<String, List<com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Element>> {
        val tag = element.tagName()
        if (tag == "li") return tag to itemContent(element, "")

        val items = mutableListOf<com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Element>()
        var number = element.attr("start").toIntOrNull() ?: 1
        for (child in element.children()) {
            if (child.tagName() != "li") {
                ElementIdentifier.extractData(items, Elements(child))
                continue
            }
            val marker = if (tag == "ol") "${number++}. " else "\u2022 "
            val content = itemContent(child, marker)
            items.add(ListItemElement(content.filterIsInstance<ParagraphElement>()))
            items.addAll(content.filter { it !is ParagraphElement })
        }
        return tag to items
    }

    private fun itemContent(
        item: Element,
        marker: String
    ): List<com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Element> {
        val content = mutableListOf<com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Element>()
        val textOnly = item.clone()
        textOnly.children().filter { it.isList() }.forEach { it.remove() }
        if (textOnly.text().isNotBlank()) {
            textOnly.prependText(marker)
            content.add(ParagraphElement(ParagraphExtractor(textOnly).extract()))
        }
        for (nested in item.children().filter { it.isList() }) {
            val list = ListExtractor(nested).extract()
            content.add(if (nested.tagName() == "ol") OrderListElement(list) else UnOrderListElement(list))
        }
        return content
    }

    private fun Element.isList() = tagName() == "ul" || tagName() == "ol"
}
