package com.lorvivia.wallcraftqr.lib.htmlrecycler

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view as wide as it is allowed to be, whose height follows its picture's aspect ratio.
 * With no picture it measures as a plain image view.
 */
class ResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val picture = drawable
        if (picture == null || picture.intrinsicWidth <= 0 || picture.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = width * picture.intrinsicHeight / picture.intrinsicWidth
        setMeasuredDimension(width, height)
    }
}
