/*
 * Builds a menu row with an optional icon and a label, styled from XML and colored by its selected
 * state. The first init reads attributes into fields, the second inflates the layout, the child
 * lookups follow, and the last init applies the stored values. This order matters because Kotlin
 * runs initializers top to bottom, and the last block needs both the attribute values and the
 * child views.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorvivia.wallcraftqr.R

class SideMenuItem @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * This is the icon size used when the XML gives none; any other size makes the last init
	 * replace the layout params.
	 */
	private var defaultIconSize : Int = context.resources.getDimensionPixelSize(R.dimen.spacing_x_large)
	private var iconSize : Int = defaultIconSize
	private var label: String? = null
	private var iconDrawable: VectorDrawableCompat? = null

	init {
		if (attrs != null) {
			val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SideMenuItem, defStyleAttr, 0)
			// index 0: icon resource, index 1: icon size, index 2: label
			label = typeArray.getString(2) ?: "menu item"
			val iconRes = typeArray.getResourceId(0, 0)
			iconSize = typeArray.getDimensionPixelSize(1, defaultIconSize)
			if (iconRes != 0) {
				iconDrawable = VectorDrawableCompat.create(resources, iconRes, null)
			}
			typeArray.recycle()
		}
	}

	init {
		inflate(context, R.layout.item_sidemenu, this)
	}

	val icon: ImageView = findViewById(R.id.image_icon)
	val iconContainer: FrameLayout = findViewById(R.id.image_container)
	val titleView: TextView = findViewById(R.id.text_title)

	/**
	 * A selected row gets a light background and a yellow icon tint and text; an unselected row
	 * gets a transparent background and white.
	 */
	override fun setSelected(selected: Boolean) {
		super.setSelected(selected)

		icon.isSelected = selected
		if (selected) {
			setBackgroundResource(R.color.main_back_lite)
			ContextCompat.getColor(context, R.color.main_yellow).let {
				icon.setColorFilter(it)
				titleView.setTextColor(it)
			}
		} else {
			setBackgroundResource(android.R.color.transparent)
			ContextCompat.getColor(context, R.color.main_white).let {
				icon.setColorFilter(it)
				titleView.setTextColor(it)
			}
		}
	}

	/**
	 * Updates label too, so the stored value matches the shown text.
	 */
	fun setText(stringRes: Int) {
		label = context.getString(stringRes)
		titleView.setText(stringRes)
	}

	init {
		// Only a non-default size replaces the icon's layout params, which centers it and sets new
		// side margins; the title's existing params get new margins as well.
		if (iconSize != defaultIconSize) {
			icon.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
				gravity = Gravity.CENTER
				setMargins(
					context.resources.getDimensionPixelSize(R.dimen.line_width_normal), 0,
					context.resources.getDimensionPixelSize(R.dimen.feed_progress_bar), 0
				)
			}

			titleView.layoutParams = titleView.run {
				(layoutParams as LinearLayout.LayoutParams).apply {
					setMargins(
						context.resources.getDimensionPixelSize(R.dimen.spacing_small), 0,
						context.resources.getDimensionPixelSize(R.dimen.spacing_large), 0
					)
				}
			}
		}

		icon.alpha = .54f
		titleView.text = label

		// Without an icon drawable, the whole icon container is hidden rather than left blank.
		iconDrawable?.let { drawable ->
			icon.setImageDrawable(drawable.mutate())
		} ?: run { iconContainer.visibility = View.GONE }
		// Assigning isSelected goes through the setSelected override, so the unselected colors and
		// background apply from the start.
		isSelected = false
	}
}
