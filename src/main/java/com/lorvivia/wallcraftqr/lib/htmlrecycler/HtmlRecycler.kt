package com.lorvivia.wallcraftqr.lib.htmlrecycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.lib.htmlrecycler.adapter.ElementsAdapter
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.Element
import com.lorvivia.wallcraftqr.lib.htmlrecycler.elements.ElementIdentifier
import com.lorvivia.wallcraftqr.lib.htmlrecycler.source.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.nodes.Document

/**
 * Shows an html document as a list: the source is read and its body split into elements off the
 * main thread, then the elements go to the adapter on the main thread. onLoadingStart comes before
 * the read, onLoaded after the elements are in the adapter.
 */
class HtmlRecycler private constructor(
    private val context: Context,
    private val source: Source,
    private val adapter: ElementsAdapter,
    private val recyclerView: RecyclerView,
    private val loadCallback: LoadCallback?
) {

    interface LoadCallback {
        fun onLoadingStart()
        fun onLoaded(document: Document)
    }

    private fun load() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        loadCallback?.onLoadingStart()
        CoroutineScope(Dispatchers.Main).launch {
            val (document, elements) = withContext(Dispatchers.Default) {
                val document = source.get()
                val elements = mutableListOf<Element>()
                ElementIdentifier.extractData(elements, document.body().children())
                document to elements
            }
            adapter.addElements(elements)
            loadCallback?.onLoaded(document)
        }
    }

    class Builder(private val context: Context) {
        private var source: Source? = null
        private var adapter: ElementsAdapter? = null
        private var recyclerView: RecyclerView? = null
        private var loadCallback: LoadCallback? = null

        fun setSource(source: Source) = apply { this.source = source }

        fun setAdapter(adapter: ElementsAdapter) = apply { this.adapter = adapter }

        fun setRecyclerView(recyclerView: RecyclerView) = apply { this.recyclerView = recyclerView }

        fun setLoadingCallback(loadCallback: LoadCallback) = apply { this.loadCallback = loadCallback }

        /**
         * Starts loading; source, adapter and recycler view must be set.
         */
        fun build(): HtmlRecycler = HtmlRecycler(
            context,
            checkNotNull(source) { "source is not set" },
            checkNotNull(adapter) { "adapter is not set" },
            checkNotNull(recyclerView) { "recyclerView is not set" },
            loadCallback
        ).also { it.load() }
    }
}
