/*
 * Inflates a row with one text view and a new-items indicator image, toggling each by visibility;
 * clearIndication hides both.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lorvivia.wallcraftqr.R

class SortButton @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	init {
		inflate(context, R.layout.sort_button, this)
	}

	/**
	 * setText and setCounter both write to this one view, so each overwrites the other's text.
	 */
	private val counter: TextView = findViewById(R.id.sort_button_text)
	private val newIndicator: AppCompatImageView = findViewById(R.id.sort_is_new)

	fun setText(res: Int) {
		counter.text = context.resources.getString(res)
	}

	/**
	 * A count of zero hides the view. Any other count, including a negative one, shows it,
	 * formatted through the placeholder string.
	 */
	fun setCounter(count: Int) {
		if (count != 0) {
			counter.visibility = View.VISIBLE
			counter.text = context.getString(R.string.sort_counter_placeholder, count)
		} else {
			counter.visibility = View.GONE
		}
	}

	fun clearCounter() {
		setCounter(0)
	}

	fun hasNewItems(isVisible : Boolean) {
		newIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	fun clearIndication() {
		clearCounter()
		hasNewItems(false)
	}
}
