/*
 * A LinearLayout that inflates the shared error layout and shows one of two error icons chosen by
 * an integer attribute. After construction, callers fill in the message and hook up the retry
 * button, and each setter looks up its child view in the inflated layout.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.button.MaterialButton
import com.lorvivia.wallcraftqr.R
import kotlin.jvm.JvmOverloads

class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        // Only index 0 of the styleable array is read; when the attribute is absent it falls back
        // to 0.
        val styledArr = context.obtainStyledAttributes(attrs, R.styleable.ErrorView, defStyle, 0)
        val styleInt = styledArr.getInt(0, 0)
        // The TypedArray is recycled as soon as the single value is copied out, because Android
        // requires obtained attribute arrays to be returned.
        styledArr.recycle()

        // The attribute value selects an entry by ordinal: 0 gives LINEAR and 1 gives FILL.
        val iconStyle = IconStyle.values()[styleInt]
        inflate(context, R.layout.layout_error, this)
                .apply { findViewById<AppCompatImageView>(R.id.error_icon).apply {
                    val drawable = VectorDrawableCompat.create(resources, iconStyle.drawableRes, null)!!
                    // mutate() gives this view its own drawable state, so later tinting or alpha
                    // changes do not spread to other users of the same vector resource.
                    setImageDrawable(drawable.mutate())
                }
                }
    }

    fun setErrorMessageText(@StringRes res: Int) {
        findViewById<AppCompatTextView>(R.id.error_message).setText(res)
    }

    /**
     * The Kotlin lambda is wrapped in a click listener and receives the clicked button.
     */
    fun setErrorRetryButtonClick(l: (View) -> Unit) {
        findViewById<MaterialButton>(R.id.button_error_retry).apply {
            setOnClickListener { l.invoke(it) }
        }
    }

    companion object {
        enum class IconStyle(val drawableRes: Int) {
            LINEAR(R.drawable.ic_error_linear),
            FILL(R.drawable.ic_error_fill_15);
        }
    }
}
