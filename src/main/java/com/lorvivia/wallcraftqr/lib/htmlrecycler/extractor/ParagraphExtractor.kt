/*
 * Walks the paragraph's node tree depth first. On entering nodes it appends collapsed text and
 * records where each element's text begins. On leaving an element it styles or records the text
 * added since that point. After the walk, edge whitespace is trimmed, and the text and links are
 * wrapped in a StyledText.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.StyledText
import java.util.IdentityHashMap
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.select.NodeTraversor
import org.jsoup.select.NodeVisitor

/**
 * Text of a paragraph with runs of whitespace collapsed to one space, br as a line break and a
 * line break before nested blocks. b/strong become bold, i/em italic and u underlined. Each a with
 * text gives a (text, url) link.
 */
class ParagraphExtractor(private val element: Element) {

    fun extract(): StyledText {
        val builder = SpannableStringBuilder()
        val links = mutableListOf<Pair<String, String>>()
        // Keyed by node identity, so two elements with the same content keep separate start
        // offsets.
        val starts = IdentityHashMap<Node, Int>()

        NodeTraversor.traverse(object : NodeVisitor {
            override fun head(node: Node, depth: Int) {
                when {
                    node is TextNode -> appendCollapsed(builder, node.wholeText)
                    node !is Element -> Unit
                    node.tagName() == "br" -> builder.append('\n')
                    else -> {
                        // The root is skipped, and no newline is added at the very start or after
                        // another newline, so <p>a<div>b</div></p> gives "a\nb".
                        if (node !== element && node.isBlock && builder.isNotEmpty() && !builder.endsWith("\n")) {
                            builder.append('\n')
                        }
                        starts[node] = builder.length
                    }
                }
            }

            override fun tail(node: Node, depth: Int) {
                if (node !is Element) return
                // br and non-element nodes have no recorded start, so they get nothing.
                val start = starts[node] ?: return
                val end = builder.length
                // An element that added no text gets no span or link; SpannableStringBuilder
                // rejects a zero-length EXCLUSIVE_EXCLUSIVE span.
                if (end <= start) return
                val span: Any = when (node.tagName()) {
                    "b", "strong" -> StyleSpan(Typeface.BOLD)
                    "i", "em" -> StyleSpan(Typeface.ITALIC)
                    "u" -> UnderlineSpan()
                    "a" -> {
                        // The text covers nested elements too, and surrounding collapsed spaces
                        // are dropped, so <a> Home </a> records Home.
                        val text = builder.substring(start, end).trim()
                        if (text.isNotEmpty()) links.add(text to node.hrefUrl())
                        return
                    }
                    else -> return
                }
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }, element)

        // Leading and trailing whitespace goes; deleting keeps the spans on the remaining text.
        while (builder.isNotEmpty() && builder[builder.length - 1].isWhitespace()) {
            builder.delete(builder.length - 1, builder.length)
        }
        while (builder.isNotEmpty() && builder[0].isWhitespace()) {
            builder.delete(0, 1)
        }
        return StyledText(SpannableString(builder), links)
    }

    private fun appendCollapsed(builder: SpannableStringBuilder, text: String) {
        for (c in text) {
            if (c.isWhitespace() || c == '\u00A0') {
                // No space is added at the start or after other whitespace, newlines included: "a
                // \n\t b" appends "a b".
                if (builder.isNotEmpty() && !builder[builder.length - 1].isWhitespace()) builder.append(' ')
            } else {
                builder.append(c)
            }
        }
    }
}
