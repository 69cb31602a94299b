/*
 * A circular colour swatch that cycles through the entries of the nested Color enum. The
 * constructor inflates the layout and makes the image view oval. currentPosition is an index into
 * the cached enum values and is shared by all three colour methods. changeColor advances it and
 * wraps to 0, notifies the listener, then paints. initViewColors resets to the first entry,
 * paints, then notifies. setColor jumps to a given entry and paints without notifying, so a
 * listener must be registered before the first two for it to see those changes.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.lorvivia.wallcraftqr.R
import kotlin.jvm.JvmOverloads

class ColorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val colorView: RoundedImageView
    /**
     * Cached in declaration order, so an entry's ordinal equals its index here, which is what
     * setColor relies on.
     */
    private val colors = Color.values()
    private var currentPosition = 0
    private var listener: ColorChangeListener? = null

    init {
        inflate(getContext(), R.layout.layout_color_button, this)
        colorView = findViewById(R.id.qr_color_iv)
        colorView.setOval(true)
    }

    /**
     * Any index outside 0..size-1 becomes 0; with 8 entries, stepping from Violet (7) to 8 wraps
     * back to White (0), and a negative index also lands on 0.
     */
    private fun setCurrentPositionOfColor(position: Int) {
        currentPosition = if (position > colors.size - 1 || position < 0)
            0
        else
            position
    }

    /**
     * The listener is told about the new colour before the view is repainted.
     */
    fun changeColor() {
        setCurrentPositionOfColor(currentPosition + 1)
        val color = colors[currentPosition]

        listener?.onColorChanged(color)

        colorView.background = ColorDrawable(ContextCompat.getColor(context, color.colorRes))
    }

    fun initViewColors() {
        val color = colors.first()
        setCurrentPositionOfColor(0)

        colorView.background = ColorDrawable(ContextCompat.getColor(context, color.colorRes))
        listener?.onColorChanged(color)
    }

    /**
     * Does not call the listener, so a caller can restore a saved colour without triggering
     * onColorChanged.
     */
    fun setColor(color: Color){
        setCurrentPositionOfColor(color.ordinal)
        colorView.background = ColorDrawable(ContextCompat.getColor(context, color.colorRes))
    }

    fun setOnColorChangeListener(l: ColorChangeListener?) {
        listener = l
    }

    interface ColorChangeListener {
        fun onColorChanged(color: Color)
    }

    /**
     * colorRes is the resource painted into the swatch, and the entry order is the order
     * changeColor steps through.
     */
    enum class Color(val color: Long,
                     @ColorRes val colorRes: Int,
                     @ColorRes val backgroundColor: Int) {
        White(0xffffffff, R.color.qr_color_white, R.color.qr_color_bacground_balck_alpha_20),
        Black(0xff000000,R.color.qr_color_black, R.color.qr_color_bacground_white_alpha_20),
        Green(0xff34ff6d,R.color.qr_color_green, R.color.qr_color_bacground_balck_alpha_20),
        Blue(0xff1c00cb,R.color.qr_color_blue, R.color.qr_color_bacground_white_alpha_20),
        Yellow(0xfffaff00,R.color.qr_color_yellow, R.color.qr_color_bacground_balck_alpha_20),
        Red(0xffab0000,R.color.qr_color_red, R.color.qr_color_bacground_white_alpha_20),
        Pink(0xffff57bc,R.color.qr_color_pink, R.color.qr_color_bacground_balck_alpha_20),
        Violet(0xff3c006b, R.color.qr_color_violet, R.color.qr_color_bacground_white_alpha_20);
    }
}
