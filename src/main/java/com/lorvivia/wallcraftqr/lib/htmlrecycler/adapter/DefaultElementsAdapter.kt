/*
 * Turns the element list held by ElementsAdapter into rows. onCreateElement picks a row_* binding
 * from the element type, and onBindElement reads the element at the position, casts the holder's
 * binding to the class that element expects and fills it. Text with links goes through
 * showStyledText, video and audio through showMedia, and raw html through showHtml. The context
 * and both callbacks are handed unchanged to every nested list adapter, and description lists use
 * a small private adapter of title and detail rows.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler.adapter

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.lorvivia.wallcraftqr.databinding.RowAnchorLinkBinding
import com.lorvivia.wallcraftqr.databinding.RowAudioBinding
import com.lorvivia.wallcraftqr.databinding.RowBlockquoteBinding
import com.lorvivia.wallcraftqr.databinding.RowDescriptionTitleBinding
import com.lorvivia.wallcraftqr.databinding.RowDescriptionTitleDetailBinding
import com.lorvivia.wallcraftqr.databinding.RowHeading1Binding
import com.lorvivia.wallcraftqr.databinding.RowHeading2Binding
import com.lorvivia.wallcraftqr.databinding.RowHeading3Binding
import com.lorvivia.wallcraftqr.databinding.RowHeading4Binding
import com.lorvivia.wallcraftqr.databinding.RowHeading5Binding
import com.lorvivia.wallcraftqr.databinding.RowHeading6Binding
import com.lorvivia.wallcraftqr.databinding.RowImageBinding
import com.lorvivia.wallcraftqr.databinding.RowListBinding
import com.lorvivia.wallcraftqr.databinding.RowListItemBinding
import com.lorvivia.wallcraftqr.databinding.RowParagarphBinding
import com.lorvivia.wallcraftqr.databinding.RowUnknownBinding
import com.lorvivia.wallcraftqr.databinding.RowVideoBinding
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
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.UnknownElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.VideoElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.DescriptionList
import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.StyledText

/**
 * Shows every element type with the row_* layouts. Lists nest another DefaultElementsAdapter in
 * their row. Links in text call onLinkClick with their url; onClick, when given, is called for a
 * tap on any row. Iframes are shown as their address only, and tags without a row of their own as
 * their text.
 */
class DefaultElementsAdapter(
    private val context: Context,
    private val onClick: ((Element, Int, View) -> Unit)?,
    private val onLinkClick: ((String) -> Unit)?
) : ElementsAdapter() {

    /**
     * One holder type serves every row; it keeps the binding so onBindElement can cast it back to
     * the concrete row class.
     */
    class ElementViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The binding class picked here for a type must be the one onBindElement casts to for elements
     * of that type, or binding throws ClassCastException; attachToRoot false leaves adding the row
     * to RecyclerView.
     */
    override fun onCreateElement(parent: ViewGroup, elementType: ElementType): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (elementType) {
            ElementType.Heading1 -> RowHeading1Binding.inflate(inflater, parent, false)
            ElementType.Heading2 -> RowHeading2Binding.inflate(inflater, parent, false)
            ElementType.Heading3 -> RowHeading3Binding.inflate(inflater, parent, false)
            ElementType.Heading4 -> RowHeading4Binding.inflate(inflater, parent, false)
            ElementType.Heading5 -> RowHeading5Binding.inflate(inflater, parent, false)
            ElementType.Heading6 -> RowHeading6Binding.inflate(inflater, parent, false)
            ElementType.Paragraph -> RowParagarphBinding.inflate(inflater, parent, false)
            ElementType.AnchorLink -> RowAnchorLinkBinding.inflate(inflater, parent, false)
            ElementType.Image -> RowImageBinding.inflate(inflater, parent, false)
            ElementType.Video -> RowVideoBinding.inflate(inflater, parent, false)
            ElementType.Audio -> RowAudioBinding.inflate(inflater, parent, false)
            ElementType.BlockQuote -> RowBlockquoteBinding.inflate(inflater, parent, false)
            // The three list kinds share one row whose only use in onBindElement is its inner
            // recyclerView, which is filled later with a nested adapter.
            ElementType.OrderedList,
            ElementType.UnorderedList,
            ElementType.DescriptionList -> RowListBinding.inflate(inflater, parent, false)
            ElementType.ListItem -> RowListItemBinding.inflate(inflater, parent, false)
            // Any type not named in this when falls to the plain text row, which onBindElement
            // expects for iframe, section and unknown elements, so those must map to a type
            // outside the ones listed.
            ElementType.DescriptionTitle -> RowDescriptionTitleBinding.inflate(inflater, parent, false)
            else -> RowUnknownBinding.inflate(inflater, parent, false)
        }
        return ElementViewHolder(binding)
    }

    /**
     * Runs on every bind, including re-binds of recycled holders, so each branch sets its row's
     * content again from the element at this position.
     */
    override fun onBindElement(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getElements()[position]
        val binding = (holder as ElementViewHolder).binding
        // The listener is set only when a callback exists. The element is captured at bind time,
        // but the position is read at tap time, so it follows moves and can be
        // RecyclerView.NO_POSITION while the row is being removed.
        if (onClick != null) {
            holder.itemView.setOnClickListener { view ->
                onClick.invoke(element, holder.bindingAdapterPosition, view)
            }
        }
        when (element) {
            is Heading1Element -> (binding as RowHeading1Binding).heading.text = element.text
            is Heading2Element -> (binding as RowHeading2Binding).heading.text = element.text
            is Heading3Element -> (binding as RowHeading3Binding).heading.text = element.text
            is Heading4Element -> (binding as RowHeading4Binding).heading.text = element.text
            is Heading5Element -> (binding as RowHeading5Binding).heading.text = element.text
            is Heading6Element -> (binding as RowHeading6Binding).heading.text = element.text
            is ParagraphElement -> showStyledText((binding as RowParagarphBinding).paragraphText, listOf(element.paragraph))
            is ListItemElement -> showStyledText(
                (binding as RowListItemBinding).listItem,
                element.list.filterIsInstance<ParagraphElement>().map { it.paragraph }
            )
            is AnchorLinkElement -> (binding as RowAnchorLinkBinding).anchorLink.apply {
                // A span from 0 to length underlines every character, and EXCLUSIVE_EXCLUSIVE
                // keeps it from growing if text is inserted at either end.
                text = SpannableString(element.anchorLink.text).apply {
                    setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The tap target is the whole text view rather than a span, so no movement method
                // is needed; with no onLinkClick the tap does nothing.
                setOnClickListener { onLinkClick?.invoke(element.anchorLink.url) }
            }
            is ImageElement -> Glide.with(context).load(element.imageUrl).into((binding as RowImageBinding).image)
            is VideoElement -> showMedia((binding as RowVideoBinding).videoView, element.videoSourceUrl)
            is AudioElement -> showMedia((binding as RowAudioBinding).audioView, element.audioUrl)
            is BlockQuoteElement -> (binding as RowBlockquoteBinding).blockquote.text = element.text
            is OrderListElement -> showNestedList((binding as RowListBinding).recyclerView, element.list.second)
            is UnOrderListElement -> showNestedList((binding as RowListBinding).recyclerView, element.list.second)
            is DescriptionListElement -> (binding as RowListBinding).recyclerView.apply {
                // A new adapter over element.list is made on each bind, since
                // DescriptionListAdapter takes its items only in its constructor.
                adapter = DescriptionListAdapter(element.list)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            is DescriptionTitleElement -> (binding as RowDescriptionTitleBinding).tvDt.text = element.title
            is IFrameElement -> (binding as RowUnknownBinding).unknownText.text = element.url
            is SectionElement -> showHtml((binding as RowUnknownBinding).unknownText, element.html)
            is UnknownElement -> showHtml((binding as RowUnknownBinding).unknownText, element.html)
            else -> (binding as RowUnknownBinding).unknownText.text = ""
        }
    }

    /**
     * Joins the texts line by line and makes each of their links call onLinkClick with its url.
     * A link's span covers the first match of its text at or after the previous link's end.
     */
    private fun showStyledText(textView: TextView, texts: List<StyledText>) {
        val builder = SpannableStringBuilder()
        for (styledText in texts) {
            // A newline separates consecutive texts; the first text gets none because the builder
            // is still empty.
            if (builder.isNotEmpty()) builder.append('\n')
            // offset maps positions in this text to the joined string: after a first text "ab" and
            // the newline, the next text starts at 3.
            val offset = builder.length
            builder.append(styledText.text)
            // from moves past each matched link, so repeated link texts land on successive
            // occurrences: in "see docs and docs", two links named "docs" get 4 to 8 and 13 to 17.
            var from = 0
            for ((linkText, url) in styledText.listOfLinks) {
                val start = styledText.text.indexOf(linkText, from)
                // A link not found at or after from is skipped and leaves from unchanged; an empty
                // link text is skipped too, since indexOf would match it at from and give an empty
                // span.
                if (start == -1 || linkText.isEmpty()) continue
                from = start + linkText.length
                // Each span calls onLinkClick with its own url captured here; with no onLinkClick
                // set, the tap does nothing.
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClick?.invoke(url)
                    }
                }, offset + start, offset + from, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = builder
        // ClickableSpan only receives taps when the view uses LinkMovementMethod; it is set even
        // when no link was added.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showNestedList(recyclerView: RecyclerView, elements: List<Element>) {
        // The nested adapter shares this adapter's callbacks, so onClick from a nested row reports
        // the position within the nested list, not within this one.
        val nested = DefaultElementsAdapter(context, onClick, onLinkClick)
        recyclerView.adapter = nested
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A new adapter is made on every bind, so a recycled row never shows the previous list;
        // elements are added once the adapter and layout manager are in place.
        nested.addElements(elements)
    }

    /**
     * Sets the address and playback controls; playback starts from the controls.
     */
    private fun showMedia(videoView: VideoView, url: String) {
        // A new controller is made on each bind and anchored to this view so its playback bar is
        // placed over it.
        val controller = MediaController(context)
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        // With an empty url no address is set.
        if (url.isNotEmpty()) videoView.setVideoURI(Uri.parse(url))
    }

    private fun showHtml(textView: TextView, html: String) {
        // Compact mode separates block elements with single line breaks, and trim drops blank
        // space and line breaks left at either end of the converted text.
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }

    /**
     * Shows each DescriptionList as one title-and-detail row; the item list is taken once in the
     * constructor, and getItemCount is its size.
     */
    private class DescriptionListAdapter(
        private val items: List<DescriptionList>
    ) : RecyclerView.Adapter<DescriptionListAdapter.Holder>() {

        class Holder(val binding: RowDescriptionTitleDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowDescriptionTitleDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The position indexes items directly, and every row uses the same layout.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.title.text = items[position].title
            holder.binding.description.text = items[position].description
        }

        override fun getItemCount() = items.size
    }
}
