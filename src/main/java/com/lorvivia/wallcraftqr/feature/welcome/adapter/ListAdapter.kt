/*
 * Shows a list of strings as rows of single text views, ordered when the type is "ol" and
 * unordered otherwise. Unordered items get a "* " marker. Ordered items are split into a bold
 * all-uppercase lead and the remaining text, on separate lines. Each row's text is measured in the
 * background through a precomputed-text future.
 */
package com.lorvivia.wallcraftqr.feature.welcome.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.wallcraftqr.R

class ListAdapter(val type: String, private val list: List<String>) : RecyclerView.Adapter<ListItemViewHolder>() {

    enum class ListType {
        Ordered, Unordered
    }

    /**
     * Any other type string, including "OL", counts as unordered.
     */
    private val listType: ListType = if (type == "ol") ListType.Ordered else ListType.Unordered

    // Returns the item's text up to and including the last all-uppercase word among the first ten
    private fun getUppercasePrefix(string: String): String {
        // Stays 0 when no word qualifies, so the prefix is empty. With limit 10, the tenth part
        // holds the rest of the string. Example: in "HOW TO Scan", "HOW" and "TO" qualify;
        // indexOf("TO") is 4, so the prefix ends at 6.
        var lastSpaceIndex = 0
        string.split(Regex(" "), 10).filter {
            isAllUppercase(it.replace("?", ""))
        }.lastOrNull()?.let {
            lastSpaceIndex = string.indexOf(it) + it.length
        }
        return string.substring(0, lastSpaceIndex)
    }

    fun boldify(text: String): Spanned {
        return SpannableStringBuilder(text).also {
            it.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * An empty string returns true, so empty parts from doubled spaces qualify. Digits and
     * punctuation return false.
     */
    private fun isAllUppercase(str: String): Boolean {
        str.toCharArray().forEach {
            if (!Character.isUpperCase(it)) return false
        }
        return true
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        var item = list[position]
        var text: CharSequence = ""
        if (listType == ListType.Unordered) {
            text = "* $item"
        } else {
            var prefix = getUppercasePrefix(item)
            // The space after the prefix is skipped. For example, "HOW TO Scan" gives the suffix
            // "Scan", "HOW TO" an empty one and "Scan" all of it.
            var suffix = item.substring(prefix.length).removePrefix(" ")
            text = SpannableStringBuilder().apply {
                append("\n").append(boldify(prefix)).append("\n\n")
                append(suffix)
            }
        }
        // Layout uses the text view's own metrics params and the default executor. The text is
        // applied when the view is next measured.
        val future = PrecomputedTextCompat.getTextFuture(
            text, TextViewCompat.getTextMetricsParams(holder.listItem), null
        )
        holder.listItem.setTextFuture(future)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_list_item, parent, false)
        return ListItemViewHolder(view)
    }
}
