package com.lorvivia.wallcraftqr.lib.htmlrecycler.source

import org.jsoup.nodes.Document

/**
 * Supplies the document HtmlRecycler shows. get() is called off the main thread.
 */
interface Source {
    fun get(): Document
}
