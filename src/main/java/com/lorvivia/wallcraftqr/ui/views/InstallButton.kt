/*
 * Inflates a layout with an icon and a title, fills both from XML attributes, and keeps touch
 * gestures for itself. Init blocks and property initializers run in declaration order, so the
 * inflate has to come before the child lookups.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorvivia.wallcraftqr.R

class InstallButton @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	init {
		inflate(context, R.layout.layout_install_button, this)
	}

	val icon: AppCompatImageView = findViewById(R.id.icon)
	val title: AppCompatTextView = findViewById(R.id.title)

	init {
		// With no attributes nothing is set here. An icon id of 0 (absent) falls back to the
		// notification drawable, and an absent title gives null text.
		attrs?.let { attrSet ->

			val attrsArray = context.obtainStyledAttributes(attrSet, R.styleable.InstallButton, defStyleAttr, 0)

			// index 0: icon resource, index 1: title text
			icon.setImageDrawable(
				attrsArray.getResourceId(0, 0)
					.takeIf { it != 0 }
					?.let { VectorDrawableCompat.create(resources, it, null) }
					?: VectorDrawableCompat.create(resources, R.drawable.ic_notification, null)
			)
			title.text = attrsArray.getString(1)
			attrsArray.recycle()
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// Keeps a scrolling parent from intercepting the rest of the gesture once it reaches this
		// view.
		parent.requestDisallowInterceptTouchEvent(true)
		return super.onTouchEvent(event)
	}
}
