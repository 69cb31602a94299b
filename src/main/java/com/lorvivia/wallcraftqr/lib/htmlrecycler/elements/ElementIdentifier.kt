/*
 * Turns a sequence of jsoup HTML elements into a flat list of this package's Element objects.
 * identify maps a tag name to an ElementType. extractData walks the given elements in order, uses
 * a matching extractor for each type and appends the result to the caller's list. Div and section
 * containers, and some paragraphs, are not added themselves. Instead their child elements are
 * processed recursively into the same list, so nested markup comes out flattened in document
 * order.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.elements

import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.AnchorLinkExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.AudioExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.DescriptionListExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.DescriptionTitleExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.HeadingExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.ImageExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.ListExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.ParagraphExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.extractor.VideoExtractor
import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.AnchorLink
import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.DescriptionList

import org.jsoup.select.Elements

import timber.log.Timber

class ElementIdentifier(private val element: org.jsoup.nodes.Element) {

    /**
     * The tag name is matched exactly against the listed names, and any other tag, such as span or
     * table, yields ElementType.Unknown.
     */
    fun identify(): ElementType {
        return when (element.tagName()) {
            "iframe" -> ElementType.IFrame
            "a" -> ElementType.AnchorLink
            "p" -> ElementType.Paragraph
            "dl" -> ElementType.DescriptionList
            "dt" -> ElementType.DescriptionTitle
            "li" -> ElementType.ListItem
            "ol" -> ElementType.OrderedList
            "ul" -> ElementType.UnorderedList
            "div" -> ElementType.Div
            "img" -> ElementType.Image
            "audio" -> ElementType.Audio
            "video" -> ElementType.Video
            "blockquote" -> ElementType.BlockQuote
            "section" -> ElementType.Section
            "h1" -> ElementType.Heading1
            "h2" -> ElementType.Heading2
            "h3" -> ElementType.Heading3
            "h4" -> ElementType.Heading4
            "h5" -> ElementType.Heading5
            "h6" -> ElementType.Heading6
            else -> ElementType.Unknown
        }
    }

    companion object {
        @JvmStatic
        fun extractData(elementList: MutableList<Element>, elements: Elements) {
            for (element in elements) {
                // Each branch adds at most one entry, except the recursive branches, which may add
                // many entries or none.
                when (ElementIdentifier(element).identify()) {


                    ElementType.Image -> {
                        val imageUrl = ImageExtractor(element).extract()
                        elementList.add(ImageElement(imageUrl))
                    }

                    ElementType.Heading1 -> {
                        val text = HeadingExtractor(element).extract()
                        elementList.add(Heading1Element(text))
                    }

                    ElementType.Heading2 -> {
                        val text = HeadingExtractor(element).extract()
                        elementList.add(Heading2Element(text))
                    }

                    ElementType.Heading3 -> {
                        val text = HeadingExtractor(element).extract()
                        elementList.add(Heading3Element(text))
                    }

                    ElementType.Heading4 -> {
                        val text = HeadingExtractor(element).extract()
                        elementList.add(Heading4Element(text))
                    }

                    ElementType.Heading5 -> {
                        val text = HeadingExtractor(element).extract()
                        elementList.add(Heading5Element(text))
                    }

                    ElementType.Heading6 -> {
                        val text = HeadingExtractor(element).extract()
                        elementList.add(Heading6Element(text))
                    }

                    ElementType.UnorderedList -> {
                        val list = ListExtractor(element).extract()
                        elementList.add(UnOrderListElement(list))
                    }

                    ElementType.OrderedList -> {
                        val list = ListExtractor(element).extract()
                        elementList.add(OrderListElement(list))
                    }

                    ElementType.Video -> {
                        val videoSourceUrl = VideoExtractor(element).extract()
                        elementList.add(VideoElement(videoSourceUrl))
                    }

                    ElementType.AnchorLink -> {
                        val (text, url) = AnchorLinkExtractor(element).extract()
                        elementList.add(AnchorLinkElement(AnchorLink(text, url)))
                    }

                    ElementType.DescriptionList -> {
                        val data = DescriptionListExtractor(element).extract()
                        // Each extracted entry is destructured into a title and a description and
                        // wrapped in the DescriptionList model, keeping extraction order.
                        val descriptionList = data.map { (title, description) ->
                            DescriptionList(title, description)
                        }
                        elementList.add(DescriptionListElement(descriptionList))
                    }

                    ElementType.Div -> {
                        // The div itself adds nothing and only its element children are processed,
                        // so a div holding only text contributes nothing.
                        extractData(elementList, element.children())
                    }

                    ElementType.Paragraph -> {
                        val children = element.children()
                        // Because && binds tighter than ||, this reads as (has children and an
                        // img) or has audio or has video. getElementsByTag searches the paragraph
                        // and all its descendants. For example, <p>Hi <img></p> takes the
                        // recursive path, and the bare text Hi is not kept because children()
                        // holds elements only.
                        if (children.size > 0 && element.getElementsByTag("img").isNotEmpty() ||
                            element.getElementsByTag("audio").isNotEmpty() ||
                            element.getElementsByTag("video").isNotEmpty()
                        ) {
                            extractData(elementList, children)
                        } else {
                            // Otherwise the whole paragraph, including its inline markup, goes
                            // through ParagraphExtractor as one styled text entry.
                            val styledText = ParagraphExtractor(element).extract()
                            elementList.add(ParagraphElement(styledText))
                        }
                    }

                    ElementType.BlockQuote -> {
                        // Only the quote's combined plain text is kept, and nested markup inside
                        // it is not processed further.
                        elementList.add(BlockQuoteElement(element.text()))
                    }

                    ElementType.IFrame -> {
                        // IFrames are skipped.
                    }

                    ElementType.Audio -> {
                        val audioUrl = AudioExtractor(element).extract()
                        elementList.add(AudioElement(audioUrl))
                    }

                    ElementType.Unknown -> {
                        // The unrecognized element's raw HTML from toString is stored, so its
                        // content still reaches the list.
                        elementList.add(UnknownElement(element.toString()))
                    }

                    ElementType.Section -> {
                        // A section is handled like a div and is flattened into its element
                        // children.
                        extractData(elementList, element.children())
                    }

                    ElementType.ListItem -> {
                        // The first component of the extractor's result is discarded, and only the
                        // second is wrapped.
                        val (_, list) = ListExtractor(element).extract()
                        elementList.add(ListItemElement(list))
                    }

                    ElementType.DescriptionTitle -> {
                        val title = DescriptionTitleExtractor(element).extract()
                        elementList.add(DescriptionTitleElement(title))
                    }

                    else -> {
                        elementList.add(UnknownElement(element.toString()))
                    }

                }
            }
            // Logs the class names of the whole accumulated list. Recursive calls also reach this
            // line, so nested markup produces several log lines, each showing the list so far.
            Timber.d(elementList.map { it.javaClass.simpleName }.toString())
        }
    }
}
