package com.lorvivia.wallcraftqr.ui.views.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.lorvivia.wallcraftqr.ui.views.blurview.algorithm.RenderScriptBlur
import kotlin.math.ceil

/**
 * A container that shows, blurred, what its root draws under it, then its overlay color, then its
 * own children. The root is drawn into a bitmap scaled down by SCALE_FACTOR, which is blurred with
 * the chosen algorithm and drawn back stretched over this view. With auto update the capture is
 * redone before every frame; without it the last capture stays.
 */
class BlurView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val SCALE_FACTOR = 8f
    }

    private var blurRoot: ViewGroup? = null
    private var frameClearDrawable: Drawable? = null
    private var blurRadius = 16f
    private var algorithm: RenderScriptBlur? = null
    private var autoUpdate = false
    private var blurEnabled = true
    @ColorInt
    private var overlayColor = Color.TRANSPARENT

    private var blurredBitmap: Bitmap? = null
    private var internalCanvas: Canvas? = null
    // Set while the root is drawn into the internal bitmap, so this view draws nothing then.
    private var capturing = false
    private var listenerAdded = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val rootLocation = IntArray(2)
    private val ownLocation = IntArray(2)

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        // The capture is drawn in this same frame; invalidating here would ask for frames forever.
        if (autoUpdate && blurEnabled) {
            updateBlur()
        }
        true
    }

    init {
        // A container draws nothing by default; the blur is its own content.
        setWillNotDraw(false)
    }

    fun setupWith(root: ViewGroup): BlurView {
        blurRoot = root
        algorithm = algorithm ?: RenderScriptBlur(context)
        if (isAttachedToWindow) addPreDrawListener()
        return this
    }

    fun setFrameClearDrawable(drawable: Drawable?): BlurView {
        frameClearDrawable = drawable
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        return this
    }

    fun setBlurAlgorithm(blurAlgorithm: RenderScriptBlur): BlurView {
        algorithm = blurAlgorithm
        return this
    }

    fun setBlurAutoUpdate(enabled: Boolean): BlurView {
        autoUpdate = enabled
        return this
    }

    /**
     * May be called off the main thread: the redraw is posted. With auto update the blur is
     * captured again before that frame.
     */
    fun setBlurEnabled(enabled: Boolean): BlurView {
        blurEnabled = enabled
        postInvalidate()
        return this
    }

    fun setOverlayColor(@ColorInt color: Int): BlurView {
        if (overlayColor != color) {
            overlayColor = color
            invalidate()
        }
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (blurRoot != null) addPreDrawListener()
    }

    override fun onDetachedFromWindow() {
        if (listenerAdded) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            listenerAdded = false
        }
        super.onDetachedFromWindow()
    }

    private fun addPreDrawListener() {
        if (!listenerAdded) {
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            listenerAdded = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bitmap is rebuilt for the new size at the next capture.
        blurredBitmap = null
        internalCanvas = null
    }

    /**
     * Draws the root into the scaled-down bitmap and blurs it. The area captured is the one this
     * view covers on screen, its own scale included.
     */
    fun updateBlur() {
        val root = blurRoot ?: return
        val blur = algorithm ?: return
        if (capturing || !blurEnabled || width == 0 || height == 0) return
        val bitmapWidth = ceil(width / SCALE_FACTOR).toInt()
        val bitmapHeight = ceil(height / SCALE_FACTOR).toInt()
        var bitmap = blurredBitmap
        var canvas = internalCanvas
        if (bitmap == null || canvas == null || bitmap.width != bitmapWidth || bitmap.height != bitmapHeight) {
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap)
            blurredBitmap = bitmap
            internalCanvas = canvas
        }
        root.getLocationOnScreen(rootLocation)
        getLocationOnScreen(ownLocation)
        val left = (ownLocation[0] - rootLocation[0]).toFloat()
        val top = (ownLocation[1] - rootLocation[1]).toFloat()
        val sx = if (scaleX == 0f) 1f else scaleX
        val sy = if (scaleY == 0f) 1f else scaleY

        bitmap.eraseColor(Color.TRANSPARENT)
        val saveCount = canvas.save()
        canvas.scale(bitmapWidth / (width * sx), bitmapHeight / (height * sy))
        canvas.translate(-left, -top)
        frameClearDrawable?.let {
            it.setBounds(0, 0, root.width, root.height)
            it.draw(canvas)
        }
        capturing = true
        try {
            root.draw(canvas)
        } finally {
            capturing = false
            canvas.restoreToCount(saveCount)
        }
        blur.blur(bitmap, blurRadius)
    }

    override fun draw(canvas: Canvas) {
        // While the root is captured, neither the blur nor the children of this view are drawn
        // into the capture.
        if (capturing) return
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        if (blurEnabled) {
            if (blurredBitmap == null) updateBlur()
            blurredBitmap?.let { bitmap ->
                val saveCount = canvas.save()
                canvas.scale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                canvas.restoreToCount(saveCount)
            }
            canvas.drawColor(overlayColor)
        }
        super.onDraw(canvas)
    }
}
