/*
 * Shows an inflated layout with a text and an image, filled from the e_text and e_image
 * attributes, or from a default string and drawable when those are missing or empty.
 */
package com.lorvivia.paginate

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var textView: TextView
    private lateinit var imageView: AppCompatImageView

    /**
     * The setter writes straight to textView, so it must not be assigned before init has found the
     * views.
     */
    var text: String? = ""
        set(value) {
            field = value
            textView.text = value
        }

    init {
        inflate(context, R.layout.layout_empty, this)
        textView = findViewById(R.id.empty_text)
        imageView = findViewById(R.id.empty_image)

        // Holds the drawable from the e_image attribute, or ic_image when none is given.
        var icon: VectorDrawableCompat? = null
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView, defStyleAttr, 0)

            text = a.getString(R.styleable.EmptyView_e_text)

            val src = a.getResourceId(R.styleable.EmptyView_e_image, 0)
            // getResourceId returns the default 0 when the attribute is absent.
            if (src != 0) {
                icon = VectorDrawableCompat.create(resources, src, null)
            }

            a.recycle()
        }

        if (icon == null) {
            icon = VectorDrawableCompat.create(resources, R.drawable.ic_image, null)
        }
        // Covers both a missing attribute and an empty string.
        if (text.isNullOrEmpty()) text = resources.getString(R.string.feed_empty)
        // mutate gives this view its own drawable state, so changes to it do not reach other users
        // of the same resource.
        imageView.setImageDrawable(icon!!.mutate())
        textView.text = text
    }

}
