/*
 * Feeds a small HTML document through HtmlRecycler into a LicenceAdapter and checks the rows it
 * makes. The first test builds the recycler, waits for the load callback, lays the list out and
 * checks the row types, the numbered and bulleted items of the nested lists, and that the
 * paragraph's one link reaches the adapter's onLinkClick. The second test binds one paragraph row
 * twice, empty then filled, to check that reuse leaves the row visible with the new text.
 */
package com.lorvivia.wallcraftqr.lib.htmlrecycler

import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.feature.welcome.adapter.LicenceAdapter
import com.lorvivia.wallcraftqr.feature.welcome.adapter.OrderedListViewHolder
import com.lorvivia.wallcraftqr.feature.welcome.adapter.UnorderedListViewHolder
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ParagraphElement
import com.lorvivia.wallcraftqr.lib.htmlrecycler.model.StyledText
import com.lorvivia.wallcraftqr.lib.htmlrecycler.source.Source
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 10: a terms document shown as a native list, with its lists and working links.
 */
@RunWith(RobolectricTestRunner::class)
class LicenceDocumentTest {

    /**
     * Four top-level blocks: a heading, a paragraph with one link, and two lists; the adapter's
     * count of 4 shows each list becomes one row.
     */
    private val html = """
        <html><body>
          <h2>Terms of use</h2>
          <p>Please read <a href="https://example.com/terms">the full terms</a> first.</p>
          <ol><li>Be kind</li><li>Share <b>fairly</b></li></ol>
          <ul><li>Apples</li><li>Pears</li></ul>
        </body></html>
    """.trimIndent()

    @Test
    fun documentShowsHeadingParagraphAndBothListsWithWorkingLinks() {
        // The rows are inflated under an AppCompat theme, which the plain application context does
        // not carry.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val recyclerView = RecyclerView(context)
        val clicked = mutableListOf<String>()
        var started = false
        var loaded: Document? = null
        // Each link click records its address here, so the test can check which address was
        // passed.
        val adapter = LicenceAdapter(onLinkClick = { clicked.add(it) })

        HtmlRecycler.Builder(context)
            .setSource(object : Source {
                override fun get(): Document = Jsoup.parse(html)
            })
            .setAdapter(adapter)
            .setRecyclerView(recyclerView)
            .setLoadingCallback(object : HtmlRecycler.LoadCallback {
                override fun onLoadingStart() {
                    started = true
                }

                override fun onLoaded(document: Document) {
                    loaded = document
                }
            })
            .build()
        // onLoadingStart has run by the time build returns, while onLoaded may come later, hence
        // the wait below.
        assertTrue(started)
        // Polls for up to 10 seconds, sleeping 5 ms and running whatever has been posted to the
        // main looper, until onLoaded has set the document.
        val deadline = System.currentTimeMillis() + 10_000
        while (loaded == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Terms of use", loaded!!.selectFirst("h2")!!.text())
        assertEquals(4, adapter.itemCount)

        // Rows only get view holders once the RecyclerView is measured and laid out; without this
        // holderAt's !! would throw.
        layOut(recyclerView)
        assertTrue(recyclerView.holderAt(0) is LicenceAdapter.Heading2ViewHolder)
        val paragraph = recyclerView.holderAt(1) as LicenceAdapter.ParagraphViewHolder
        assertTrue(recyclerView.holderAt(2) is OrderedListViewHolder)
        val unordered = recyclerView.holderAt(3) as UnorderedListViewHolder

        // The ordered list numbers its items; the unordered one bullets them.
        assertEquals(listOf("1. Be kind", "2. Share fairly"), itemTexts((recyclerView.holderAt(2) as OrderedListViewHolder).recyclerView))
        // Each nested list is its own RecyclerView; itemTexts lays it out and reads each item's
        // listItem text.
        assertEquals(listOf("\u2022 Apples", "\u2022 Pears"), itemTexts(unordered.recyclerView))

        // Tapping the link text opens its address.
        val text = paragraph.binding.tvParagraph
        // The markup is gone from the text, but the anchor stays as a span over its words.
        assertEquals("Please read the full terms first.", text.text.toString())
        assertTrue(text.movementMethod is LinkMovementMethod)
        val spanned = text.text as Spanned
        // single fails if the paragraph carries no clickable span or more than one.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        assertEquals("the full terms", spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString())
        // Clicking the span directly stands in for a tap on its words.
        link.onClick(text)
        assertEquals(listOf("https://example.com/terms"), clicked)
    }

    @Test
    fun rowThatHeldAnEmptyParagraphShowsTheNextParagraph() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val adapter = LicenceAdapter()
        // Two paragraphs with no spans, the first empty; if binding the empty one changes the
        // row's visibility, binding the second must undo it.
        adapter.addElements(listOf("", "Read this").map { ParagraphElement(StyledText(SpannableString(it), emptyList())) })
        // createViewHolder needs a parent, so the row gets a RecyclerView with a layout manager.
        val row = adapter.createViewHolder(RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }, adapter.getItemViewType(0)) as LicenceAdapter.ParagraphViewHolder

        adapter.bindViewHolder(row, 0)
        // The list reuses the row for the next paragraph.
        adapter.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.binding.tvParagraph.visibility)
        assertEquals("Read this", row.binding.tvParagraph.text.toString())
    }

    /**
     * An exact 1080 by 4000 pixel measure, then a layout at that size.
     */
    private fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 4000)
    }

    private fun RecyclerView.holderAt(position: Int) = findViewHolderForAdapterPosition(position)!!

    /**
     * The nested list needs its own layout before holderAt can find its rows.
     */
    private fun itemTexts(nested: RecyclerView): List<String> {
        layOut(nested)
        return (0 until nested.adapter!!.itemCount).map { position ->
            (nested.holderAt(position).itemView.findViewById<TextView>(com.lorvivia.wallcraftqr.R.id.listItem)).text.toString()
        }
    }
}
