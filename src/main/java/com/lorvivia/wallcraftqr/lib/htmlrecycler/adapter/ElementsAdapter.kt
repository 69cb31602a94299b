/*
 * Backs a RecyclerView with a flat, append-only list of parsed elements. Rows arrive through
 * addElements, which announces only the inserted range. getItemViewType runs typeOf on a row's
 * element and returns the type's ordinal. onCreateViewHolder turns that number back into an
 * ElementType for the subclass's onCreateElement. onBindViewHolder passes the position to
 * onBindElement, which reads the element from getElements(). typeOf never returns Div, and any
 * element class it does not match becomes Unknown.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.AnchorLinkElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.AudioElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.BlockQuoteElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.DescriptionListElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.DescriptionTitleElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ElementType
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Heading1Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Heading2Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Heading3Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Heading4Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Heading5Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Heading6Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.IFrameElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ImageElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ListItemElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.OrderListElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ParagraphElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.SectionElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.UnOrderListElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.VideoElement

/**
 * Holds the elements of a document and asks subclasses for a holder per ElementType. The view
 * type of a row is the ordinal of its element's type.
 */
abstract class ElementsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row order is list order. This class only appends to it, so a position keeps its element once
     * added.
     */
    private val elements = mutableListOf<Element>()

    /**
     * Receives the type decoded from the view type, Unknown included, and must return a holder
     * able to show that kind.
     */
    abstract fun onCreateElement(parent: ViewGroup, elementType: ElementType): RecyclerView.ViewHolder

    /**
     * The position indexes getElements(). The holder is one that onCreateElement made for that
     * row's type.
     */
    abstract fun onBindElement(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Returns the backing list itself behind a read-only type, so later addElements calls show
     * through it.
     */
    fun getElements(): List<Element> = elements

    fun addElements(list: List<Element>) {
        // The size taken before addAll is the first new position: with 5 rows and 3 new elements,
        // rows 5 to 7 are announced. An empty list announces zero rows.
        val start = elements.size
        elements.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = elements.size

    /**
     * For example, a ParagraphElement maps to Paragraph, whose ordinal is 9.
     */
    override fun getItemViewType(position: Int): Int = typeOf(elements[position]).ordinal

    /**
     * This is the inverse of getItemViewType. Both sides use the same enum order, so reordering
     * ElementType changes the numbers but not the match.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateElement(parent, ElementType.values()[viewType])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindElement(holder, position)

    private fun typeOf(element: Element): ElementType = when (element) {
        is Heading1Element -> ElementType.Heading1
        is Heading2Element -> ElementType.Heading2
        is Heading3Element -> ElementType.Heading3
        is Heading4Element -> ElementType.Heading4
        is Heading5Element -> ElementType.Heading5
        is Heading6Element -> ElementType.Heading6
        is IFrameElement -> ElementType.IFrame
        is BlockQuoteElement -> ElementType.BlockQuote
        is ParagraphElement -> ElementType.Paragraph
        is AnchorLinkElement -> ElementType.AnchorLink
        is ImageElement -> ElementType.Image
        is VideoElement -> ElementType.Video
        is AudioElement -> ElementType.Audio
        is OrderListElement -> ElementType.OrderedList
        is UnOrderListElement -> ElementType.UnorderedList
        is DescriptionListElement -> ElementType.DescriptionList
        is DescriptionTitleElement -> ElementType.DescriptionTitle
        is ListItemElement -> ElementType.ListItem
        is SectionElement -> ElementType.Section
        else -> ElementType.Unknown
    }
}
