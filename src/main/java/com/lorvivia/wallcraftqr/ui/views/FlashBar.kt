/*
 * A drop-down notification bar that is configured through its nested Builder and inserted at the
 * top of a parent view. build() creates the bar, which inflates its layout in init, then pushes
 * each stored builder setting through the internal setters and finally records the parent. show()
 * adds the bar to that parent and fades and slides it in. When the entry animation ends and
 * autoClose is set, it schedules animateOut. Closing, by the close button, by close() or by
 * auto-close, always goes through animateOut. Both the end and the cancel of that exit animation
 * remove the bar and fire the close listener once.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.lorvivia.wallcraftqr.R

/**
 * Class, representing the flashbar
 *
 * Create FlashBar:
 *
 * @example
 *
 * FlashBar.Builder(activity)
 * .title("FlashBar")
 * .message("FlashBar")
 * .build()
 *
 * builder has next params:
 * .backgroundColor - set background color of the flashbar
 * .autoClose & .autoCloseDelay - auto-close flashbar after a specific delay
 * .closable - set flashbar closeable or not
 * .setCloseListener - listener that receives a message when the bar is closed
 * .marginTop - add some safe area to the top of flashbar
 * .icon - put some icon to the flashbar
 * .bottomExtensionView - add some view to the bottom part of flashbar
 * .title - add title text
 * .message - add some text to the flashbar
 * .alpha - background alpha 0-1
 * */

class FlashBar(context: Context) : LinearLayout(context) {

    /**
     * Assigned in initView during init, so it is non-null for any constructed bar.
     */
    private var closeButton: ImageButton? = null

    private var autoClose = false

    /**
     * Holds only the exit animator from animateOut; the entry animation in show() is not stored
     * here.
     */
    private var animator: ViewPropertyAnimator? = null
    private var closeListener: CloseListener? = null
    /**
     * Set by build() through setParentView; show() and close() dereference it, so a bar must be
     * shown through the Builder or after setParentView.
     */
    private var parentView: ViewGroup? = null
    private var autoCloseDelay: Int = DEFAULT_DURATION
    private var closeable: Boolean = true
    private var backgroundAlpha: Float = 1.0f


    init {
        initView()
    }

    /**
     * The old listener is detached before cancelling. If an auto-close exit is still waiting out
     * its start delay, cancelling it then removes nothing and fires no onClose, and the immediate
     * exit that follows does both exactly once.
     */
    fun close() {
        animator?.apply {
            setListener(null)
            cancel()
        }

        animateOut(parentView!!, 0)
    }

    /**
     * Slides the bar up by its own height and fades it to 0 over DEFAULT_DURATION after the given
     * delay. For example, delay 3000 starts the 300 ms exit three seconds later. Cancel also
     * removes the bar, so an interrupted exit still detaches it.
     */
    fun animateOut(parent: ViewGroup, @IntRange(from = 0) delay: Int) {
        animator = animate().translationY((-height).toFloat()).alpha(0f).setDuration(DEFAULT_DURATION.toLong())
            .setStartDelay(delay.toLong())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    removeFromParent(parent)
                }

                override fun onAnimationEnd(animation: Animator) {
                    removeFromParent(parent)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        animator!!.start()
    }

    /**
     * The listener is cleared after it runs, so a second removal call, for example end after
     * cancel, does not notify again.
     */
    private fun removeFromParent(viewGroup: ViewGroup) {
        viewGroup.removeView(this@FlashBar)
        viewGroup.requestLayout()
        closeListener?.apply {
            onClose()
            closeListener = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        View.inflate(context, R.layout.layout_flashbar, this)
        orientation = VERTICAL
        // The default close button action is close(); setCloseOnClickListener can replace it.
        rootView.findViewById<ImageButton>(R.id.button_close).also {
            closeButton = it
            it.setOnClickListener {
                close()
            }
        }
        // Returning true consumes every touch on the content area, so taps on the bar do not reach
        // views underneath it.
        rootView.findViewById<View>(R.id.content_top).setOnTouchListener { _, _ -> true }
    }

    /**
     * Sets whether the bar closes itself after being shown, and the delay before it does
     * @param delay Close delay, millis
     */
    internal fun setAutoClose(
        autoClose: Boolean,
        @IntRange(from = 0) delay: Int
    ) {
        this.autoClose = autoClose
        autoCloseDelay = delay
    }

    /**
     * The 0..1 alpha is scaled to the drawable's 0..255 range and truncated; 0.5 gives 127 because
     * 127.5 is cut to 127. Only the content_top background fades, not the text.
     */
    internal fun setBackground(@ColorInt color: Int, alpha: Float) {
        backgroundAlpha = alpha
        val v = findViewById<View>(R.id.content_top)
        v.setBackgroundColor(color)
        v.background.alpha = (alpha * 255).toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    internal fun setBottomExtensionView(bottomExtensionView: View?) {
        bottomExtensionView?.let {
            it.setOnTouchListener { _, _ -> true }
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            invalidate()
        }
    }

    internal fun setCloseListener(closeListener: CloseListener?) {
        this.closeListener = closeListener
    }

    /**
     * This replaces the listener from initView, so the button no longer calls close() unless the
     * new listener does.
     */
    fun setCloseOnClickListener(listener: OnClickListener?) {
        closeButton!!.setOnClickListener(listener)
    }

    internal fun setCloseable(closeable: Boolean) {
        this.closeable = closeable
        val button = rootView.findViewById<AppCompatImageButton>(R.id.button_close)
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        button.visibility = if (closeable) View.VISIBLE else View.GONE
    }

    internal fun setIcon(@DrawableRes iconRes: Int) {
        val icon = rootView.findViewById<AppCompatImageView>(R.id.image_icon)
        // -1 is the Builder's default and means no icon, so the image view is hidden.
        if (iconRes == -1) {
            icon.visibility = View.GONE
        } else {
            icon.setImageResource(iconRes)
        }
    }

    /**
     * Forces white text. Null hides the message view, and a non-null value makes it visible again.
     */
    internal fun setMessage(message: String?) {
        val textView = rootView.findViewById<TextView>(R.id.text_message)
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_white))
        if (message != null) {
            textView.visibility = View.VISIBLE
            textView.text = message
        } else {
            textView.visibility = View.GONE
        }
    }

    internal fun setMessage(spannableString: SpannableString?) {
        val textView = rootView.findViewById<TextView>(R.id.text_message)
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_white))
        if (spannableString != null) {
            textView.visibility = View.VISIBLE
            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is needed for ClickableSpans in the text to respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.visibility = View.GONE
        }
    }

    internal fun setParentView(activity: Activity, parentView: ViewGroup?) {
        // With no explicit parent, the bar is added to the activity window's decor view, so it
        // overlays the whole window.
        this.parentView =
            parentView ?: activity.window.decorView as ViewGroup
    }

    /**
     * Null hides the title. Otherwise only the text is set; visibility and colour stay as the
     * layout defines them.
     */
    internal fun setTitle(title: String?) {
        val textView = rootView.findViewById<TextView>(R.id.text_title)
        if (title != null) {
            textView.text = title
        } else {
            textView.visibility = View.GONE
        }
    }

    internal fun setTitle(spannableString: SpannableString?) {
        val textView = rootView.findViewById<TextView>(R.id.text_title)
        textView.setTextColor(ContextCompat.getColor(context, R.color.main_white))
        if (spannableString != null) {
            textView.visibility = View.VISIBLE
            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * The margin is applied as top padding, so the bar's children shift down inside the bar
     * instead of the bar itself moving.
     */
    internal fun setTopMargin(topMargin: Int) {
        setPadding(0, topMargin, 0, 0)
    }

    fun show() {
        // The bar starts transparent and placed above its resting spot, so the animation below
        // fades it in while it slides down.
        y = -100f
        alpha = 0f
        // Inside a CoordinatorLayout, ScrollingViewBehavior lays the bar out relative to an
        // AppBarLayout sibling.
        if (parentView is CoordinatorLayout) {
            parentView!!.addView(
                this, CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    behavior = AppBarLayout.ScrollingViewBehavior()
                }
            )
        } else {
            parentView!!.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        animate().translationY(top.toFloat()).alpha(1f).setDuration(DEFAULT_DURATION.toLong())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Auto-close starts counting only after the 300 ms entry finishes. With delay 2000
                // the bar is fully visible for about two seconds before the 300 ms exit.
                override fun onAnimationEnd(animation: Animator) {
                    if (autoClose) {
                        animateOut(parentView!!, autoCloseDelay)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            }).start()
    }

    interface CloseListener {
        fun onClose()
    }

    class Builder(private val activity: Activity) {

        /**
         * -1 means no icon; see setIcon.
         */
        @DrawableRes
        private var iconRes = -1
        private var parentView: ViewGroup? = null
        private var title: String? = null
        private var message: String? = null
        private var closeClickListener: OnClickListener? = null
        private var titleSpannable: SpannableString? = null
        private var messageSpannable: SpannableString? = null
        @ColorInt
        private var backgroundColor = Color.DKGRAY
        private var topMargin = 0
        private var bottomExtension: View? = null
        private var autoClose = false
        private var closable = true
        /**
         * The default auto-close delay reuses the 300 ms animation duration.
         */
        private var autoCloseDelay = DEFAULT_DURATION
        private var alpha = 1f
        private var closeListener: CloseListener? = null


        fun alpha(alpha: Float): Builder {
            this.alpha = alpha
            return this
        }

        fun autoClose(autoClose: Boolean): Builder {
            this.autoClose = autoClose
            return this
        }

        fun autoCloseDelay(duration: Int): Builder {
            this.autoCloseDelay = duration
            return this
        }

        fun backgroundColor(@ColorInt backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun backgroundColorRes(@ColorRes backgroundColorRes: Int): Builder {
            this.backgroundColor = ContextCompat.getColor(activity, backgroundColorRes)
            return this
        }

        fun bottomExtensionView(bottomExtensionView: View?): Builder {
            this.bottomExtension = bottomExtensionView
            return this
        }

        /**
         * Setters run in a fixed order that decides conflicts. setTitle(title) always runs, so a
         * missing string title hides the title view. A title spannable is applied afterwards and
         * makes the view visible again with its own text. In the same way a message spannable
         * overrides a plain message. The custom close click listener is set after init has
         * installed close(), so it replaces that handler. The parent is recorded last; show()
         * needs it.
         */
        fun build(): FlashBar {
            val flashBar = FlashBar(
                activity
            )
            flashBar.setIcon(iconRes)
            closeClickListener?.let { flashBar.setCloseOnClickListener(it) }
            flashBar.setTitle(title)
            message?.let { flashBar.setMessage(it) }
            messageSpannable?.let { flashBar.setMessage(it) }
            titleSpannable?.let { flashBar.setTitle(it) }
            flashBar.setBackground(backgroundColor, alpha)
            flashBar.setTopMargin(topMargin)
            flashBar.setBottomExtensionView(bottomExtension)
            flashBar.setAutoClose(autoClose, autoCloseDelay)
            flashBar.setCloseable(closable)
            flashBar.setCloseListener(closeListener)
            flashBar.setParentView(activity, parentView)
            return flashBar
        }

        fun closable(closable: Boolean): Builder {
            this.closable = closable
            return this
        }

        fun icon(@DrawableRes iconRes: Int): Builder {
            this.iconRes = iconRes
            return this
        }

        fun marginTop(margin: Int): Builder {
            this.topMargin = margin
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }


        /**
         * The string resource is resolved at once against the activity and stored as a plain
         * message.
         */
        fun message(@StringRes text: Int): Builder {
            this.message = activity.getString(text)
            return this
        }

        fun message(messageSpannable: SpannableString?): Builder {
            this.messageSpannable = messageSpannable
            return this
        }

        fun parent(parentView: ViewGroup?): Builder {
            this.parentView = parentView
            return this
        }

        fun setCloseListener(closeListener: CloseListener?): Builder {
            this.closeListener = closeListener
            return this
        }

        fun setCloseOnClickListener(closeListener: OnClickListener?): Builder {
            closeClickListener = closeListener
            return this
        }

        /**
         * Convenience shortcut that builds the bar and shows it in one call.
         */
        fun show() {
            build().show()
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * The resource is resolved at once, so a later title(String) call overwrites it.
         */
        fun title(@StringRes text: Int): Builder {
            this.title = activity.getString(text)
            return this
        }

        fun title(titleSpannable: SpannableString?): Builder {
            this.titleSpannable = titleSpannable
            return this
        }

    }

    companion object {
        /**
         * Milliseconds; used for both the entry and exit animations and as the default auto-close
         * delay.
         */
        const val DEFAULT_DURATION = 300
    }
}
