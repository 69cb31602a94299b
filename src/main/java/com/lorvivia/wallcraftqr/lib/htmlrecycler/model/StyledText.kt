package com.lorvivia.wallcraftqr.lib.htmlrecycler.model

import android.text.SpannableString

/**
 * Paragraph text with its bold, italic and underline spans, plus the links found in it as
 * (link text, url) pairs, in document order. The link spans are left to the adapter.
 */
data class StyledText(
    val text: SpannableString,
    val listOfLinks: List<Pair<String, String>>
)
