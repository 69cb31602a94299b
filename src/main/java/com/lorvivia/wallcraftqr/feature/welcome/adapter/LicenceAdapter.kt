package com.lorvivia.wallcraftqr.feature.welcome.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.databinding.ItemHeadingBinding
import com.lorvivia.wallcraftqr.databinding.ItemParagraphBinding
import com.lorvivia.wallcraftqr.databinding.RowListBinding
import com.lorvivia.wallcraftqr.lib.htmlrecycler.adapter.DefaultElementsAdapter
import com.lorvivia.wallcraftqr.lib.htmlrecycler.adapter.ElementsAdapter
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ElementType
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Heading2Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.OrderListElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ParagraphElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.UnOrderListElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.StyledText
import com.lorvivia.wallcraftqr.lib.ktx.setVisible

/**
 * Implementation of the ElementsAdapter class.
 * This class is responsible for managing the recyclerview that displays html markup as a list of elements.
 * Each element is displayed using a specific view holder.
 *
 * @param onClick a callback function to be executed when the user clicks on an element.
 * The function takes three arguments: the element that was clicked, an integer position value,
 * and a View representing the clicked view.
 * @param onLinkClick a callback function to be executed when the user clicks on a link.
 */
class LicenceAdapter(
    val onClick: ((Element, Int, View) -> Unit)? = null,
    private val onLinkClick: ((String) -> Unit)? = null,
) : ElementsAdapter() {

    /**
     * This method is called by the adapter and it is responsible for creating and returning
     * a [RecyclerView.ViewHolder] for a top-level recyclerview item there are different view
     * holders depending on the element type
     *
     * @param parent [ViewGroup] that will contain the view holder
     * @param elementType [ElementType] of the employed model to be rendered
     * @return specialized instance of [RecyclerView.ViewHolder] used in the recyclerview
     */
    override fun onCreateElement(parent: ViewGroup, elementType: ElementType): RecyclerView.ViewHolder {

        // The heading, paragraph and list branches return their holder directly. Only element
        // types without a branch get a blank item from item_blank.
        return when (elementType) {
            ElementType.Heading2 -> {
                val view = ItemHeadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return Heading2ViewHolder(view)
            }
            ElementType.Paragraph -> {
                val view = ItemParagraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ParagraphViewHolder(view)
            }
            ElementType.OrderedList -> {
                return OrderedListViewHolder(
                    RowListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ElementType.UnorderedList -> {
                return UnorderedListViewHolder(
                    RowListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> BlankViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_blank, parent, false)
            )
        }
    }

    /**
     * This method is called by the adapter and it is responsible for binding the data
     * to the views at a given position.
     *
     * @param holder current holder to which data needs to be bound
     * @param position currently displayed element adapter position
     */
    override fun onBindElement(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type decides the cast, so the element at this position must match the type
        // its holder was created for. Otherwise the cast throws ClassCastException.
        val element = getElements()[position]
        when (holder) {
            is Heading2ViewHolder -> holder.bind(element as Heading2Element)
            is ParagraphViewHolder -> holder.bind(element as ParagraphElement)
            is OrderedListViewHolder -> {
                // Each bind sets a fresh nested adapter and layout manager, so a recycled list row
                // never shows the previous element's items. onClick and onLinkClick are passed on
                // to the nested rows.
                val adapter = DefaultElementsAdapter(holder.recyclerView.context, onClick, onLinkClick)
                holder.recyclerView.apply {
                    // Up to three offscreen nested rows stay bound before they go back to the
                    // pool.
                    setItemViewCacheSize(3)
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }
                // Only the second value of the list pair is rendered as nested elements.
                adapter.addElements((element as OrderListElement).list.second)
            }
            is UnorderedListViewHolder -> {
                val adapter = DefaultElementsAdapter(holder.recyclerView.context, onClick, onLinkClick)
                holder.recyclerView.apply {
                    setItemViewCacheSize(3)
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                }
                adapter.addElements((element as UnOrderListElement).list.second)
            }
        }
    }

    /**
     * This is a view holder class that displays a single heading2 element in a RecyclerView.
     *
     * @param binding The [ItemHeadingBinding] object that is used to bind the views for this itemview.
     */
    inner class Heading2ViewHolder(val binding: ItemHeadingBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Method to bind the view with the data
         */
        fun bind(headerElement: Heading2Element) {
            binding.tvHeader.text = headerElement.text
        }
    }

    /**
     * This is a view holder class that displays a single paragraph element in a RecyclerView.
     *
     * @param binding The [ItemParagraphBinding] object that is used to bind the views for this itemview.
     */
    inner class ParagraphViewHolder(internal val binding: ItemParagraphBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Method to apply a link span to a given text
         */
        private fun applyLinkSpan(spanStartIndex: Int, spanEndIndex: Int, spannable: SpannableString, url: String) {
            // indexOf gives -1 when the link text is not in the paragraph, and such links get no
            // spans.
            if (spanStartIndex != -1) {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onLinkClick?.invoke(url)
                    }
                }, spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Opaque white, painted over the link range.
                spannable.setSpan(
                    ForegroundColorSpan(Color.WHITE), spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Method to build a linked string from the given [StyledText] object
         */
        private fun buildLinkedText(paragraph: StyledText): SpannableString {
            // The spans are set on paragraph.text itself, and that same object is returned.
            val textSpannable = paragraph.text // Set Text
            for (link in paragraph.listOfLinks) {  // Apply Spans
                // Only the first occurrence gets spans. For example, link "Terms" in "Terms and
                // Terms" covers 0 to 5.
                val linkStart: Int = textSpannable.indexOf(link.first)
                applyLinkSpan(
                    linkStart, linkStart + link.first.length,
                    textSpannable, link.second
                )
            }
            return textSpannable
        }

        /**
         * Method to bind the view with the data
         */
        fun bind(paragraphElement: ParagraphElement) {
            // An empty paragraph hides the text view instead of leaving a blank line.
            if (paragraphElement.paragraph.text.isNotEmpty()) {
                // setting the html to the text view
                binding.tvParagraph.setVisible(true)
                binding.tvParagraph.text = buildLinkedText(paragraphElement.paragraph)
                binding.tvParagraph.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.tvParagraph.setVisible(false)
            }
        }
    }

    /**
     * A custom ViewHolder class for a blank item in a RecyclerView.
     *
     * @param itemView The root view of the item layout.
     */
    inner class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
