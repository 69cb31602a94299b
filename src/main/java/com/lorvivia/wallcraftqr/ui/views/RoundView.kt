/*
 * Holds an image button and a hexagon progress bar, sets the button's icon from XML, and swaps the
 * two while a download runs.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorvivia.hexagonprogressbar.HexagonProgressBar
import com.lorvivia.wallcraftqr.R

class RoundView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	init {
		inflate(context, R.layout.layout_round_button, this)
	}

	val download: AppCompatImageButton = findViewById(R.id.download)
	val progress: HexagonProgressBar = findViewById(R.id.progress)

	init {
		// The notification drawable is used both when no attributes are given and when the icon
		// attribute is absent, because the let then yields null.
		val drawable = attrs?.let {
			val attrsArray = context.obtainStyledAttributes(it, R.styleable.RoundView, defStyleAttr, 0)
			// index 0: icon resource
			val drawable = attrsArray.getResourceId(0, 0)
				.takeIf { it != 0 }
				?.let { VectorDrawableCompat.create(resources, it, null) }
			attrsArray.recycle()
			drawable
		} ?: VectorDrawableCompat.create(resources, R.drawable.ic_notification, null)

		// mutate gives this view its own drawable state, so later tint or alpha changes don't
		// reach other users of the same resource.
		download.setImageDrawable(drawable!!.mutate())
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// Keeps a scrolling parent from intercepting the rest of the gesture once it reaches this
		// view.
		parent.requestDisallowInterceptTouchEvent(true)
		return super.onTouchEvent(event)
	}

	/**
	 * true hides the button and shows the spinning progress bar; false stops and hides the
	 * progress bar and shows the button again.
	 */
	fun setDownload(isDownload: Boolean) {
		download.visibility = if (!isDownload) View.VISIBLE else View.GONE

		if (isDownload) {
			progress.start()
		} else {
			progress.stop()
		}
		progress.visibility = if (isDownload) View.VISIBLE else View.GONE
	}
}
