package com.lorvivia.wallcraftqr.lib.ktx

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.math.BigDecimal

var View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        // False uses GONE, not INVISIBLE, so the view gives up its layout space.
        this.visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Sets a window insets listener that receives, along with the insets, the padding
 * the view had when this function was called.
 */
fun View.doOnApplyWindowInsets(f: (View, WindowInsetsCompat, ViewPaddingState) -> Unit) {
    // Create a snapshot of the view's padding state
    val paddingState = createPaddingState(this)
    // paddingState is captured once, before any insets arrive, so every later pass receives the
    // original padding, not padding that f already changed.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view: View, insets: WindowInsetsCompat ->
        return@setOnApplyWindowInsetsListener applyPaddingListener(
            f,
            paddingState,
            view,
            insets
        )
    }
    // Insets are dispatched only to attached views, so a detached view waits for attachment before
    // asking.
    this.requestApplyInsetsWhenAttached()
}

private fun applyPaddingListener(
    listener: (View, WindowInsetsCompat, ViewPaddingState) -> Unit,
    paddingState: ViewPaddingState,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    listener(view, insets, paddingState)
    // Insets are returned unconsumed, so children still receive them.
    return insets
}

private fun createPaddingState(view: View) = ViewPaddingState(
    left = view.paddingLeft,
    top = view.paddingTop,
    right = view.paddingRight,
    bottom = view.paddingBottom,
    start = view.paddingStart,
    end = view.paddingEnd
)

internal fun View.requestApplyInsetsWhenAttached() {
    if (this.isAttachedToWindow) {
        // We're already attached, just request as normal
        ViewCompat.requestApplyInsets(this)
    } else {
        // We're not attached to the hierarchy, add a listener to request when we are
        this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed first, so the request fires once, not again on every later reattach.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}


/**
 * Метод преобразования значения слайда в диапазоне, заданном минимальным значением и
 * максимальным значением в значение альфа от 0 до 1.
 *
 * @param value - значение для преобразования.
 * @param rangeMin - минимальное положение диапазона слайдов.
 * @param rangeMax - максимальное положение диапазона слайдов.
 */
internal fun slideOffsetToAlpha(value: Float, rangeMin: Float, rangeMax: Float): Float {
    // Precondition: rangeMin differs from rangeMax. Example: value 0.5 in range 0..2 gives 0.25;
    // value 3 is clamped to 1.
    var result = (value - rangeMin) / (rangeMax - rangeMin) // Расчитываем значение альфы от 0 до 1.
    result = result.coerceIn(0f, 1f) // Получаем значение альфы в диапазоне 0-1.
    return BigDecimal.valueOf(result.toDouble()).toFloat()
}

/**
 * The parent must give this view FrameLayout params, or the cast throws.
 */
private fun applyTopInsetToFrameMargins(
    view: View,
    insets: WindowInsetsCompat
) = (view.layoutParams as FrameLayout.LayoutParams).apply {
    // All four margins are overwritten: left, right and bottom are forced to 0.
    setMargins(
        0,
        insets.systemWindowInsetTop,
        0,
        0
    )
}.let { insets }

/**
 * Only valid for a view whose parent is a ConstraintLayout, or the cast throws.
 */
private fun applyTopInsetToConstraintMargins(
    view: View,
    insets: WindowInsetsCompat
) = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
    setMargins(
        0,
        insets.systemWindowInsetTop,
        0,
        0
    )
}.let { insets }

private fun applyTopBottomInsetsToMargins(
    view: View,
    insets: WindowInsetsCompat
) = (view.layoutParams as FrameLayout.LayoutParams).apply {
    setMargins(
        0,
        insets.systemWindowInsetTop,
        0,
        insets.systemWindowInsetBottom
    )
}.let { insets }

private fun applyTopInsetToMargin(
    view: View,
    insets: WindowInsetsCompat
) = (view.layoutParams as FrameLayout.LayoutParams).apply {
    // Only the top margin changes; the other margins keep their values, unlike the setMargins
    // variants.
    topMargin = insets.systemWindowInsetTop
}.let { insets }

fun View.fitOnlyTopInDrawerLayout() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        applyTopInsetToMargin(view, insets)
    }
    // Requests insets immediately; unlike doOnApplyWindowInsets, this does not wait for the view
    // to be attached.
    ViewCompat.requestApplyInsets(this)
}

fun View.fitTopAndBottomInDrawerLayout() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        applyTopBottomInsetsToMargins(view, insets)
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.fitTopInConstraintLayout() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        applyTopInsetToConstraintMargins(view, insets)
    }
    ViewCompat.requestApplyInsets(this)
}

fun View.fitTopInDrawerLayout() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        applyTopInsetToFrameMargins(
            view,
            insets
        )
    }
    ViewCompat.requestApplyInsets(this)
}
