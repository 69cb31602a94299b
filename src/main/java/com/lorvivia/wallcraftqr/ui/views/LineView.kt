/*
 * Draws one dashed vertical line down the horizontal center of the view, with color and dash count
 * read from XML. The dash length is fixed at construction from the screen height. The path and an
 * offscreen bitmap are rebuilt in onSizeChanged, and onDraw needs them before it draws anything.
 */
package com.lorvivia.wallcraftqr.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.lib.DynamicParams

class LineView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

	private var bitmap: Bitmap? = null
	private var canvas: Canvas? = null
	private val strokePaint = Paint().apply {
		isAntiAlias = true
		isDither = true
		setARGB(0, 0, 0, 0)
		style = Paint.Style.STROKE
		strokeWidth = 12f
	}
	private var path: Path? = Path()
	private var bitmapPaint: Paint? = Paint(Paint.DITHER_FLAG)
	@ColorInt
	var lineColor: Int = Color.WHITE
	var dashCount: Int = 32

	init {
		val attribs = context.obtainStyledAttributes(attrs, R.styleable.LineView, defStyleAttr, 0)
		// index 0: line color, index 1: number of dashes over the screen height
		lineColor = attribs.getColor(0, Color.WHITE)
		dashCount = attribs.getInt(1, 32)

		strokePaint.color = lineColor
		// This uses integer division, so dashCount must not be 0. For example, a 1920 px screen
		// height with 32 dashes gives 60 px dashes and 60 px gaps, whatever the view's own height.
		val dashSize = DynamicParams.screenSize.height.div(dashCount).toFloat()
		strokePaint.pathEffect = DashPathEffect(floatArrayOf(dashSize, dashSize), 0f)
		attribs.recycle()
	}

	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)

		// Until the first size change the bitmap is null, so nothing is drawn.
		bitmap?.let {
			canvas?.drawBitmap(it, 0f, 0f, bitmapPaint)
			canvas?.drawPath(path!!, strokePaint)
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)

		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
		canvas = Canvas(bitmap!!)

		// The line of the previous size is dropped before the new one is added.
		path?.reset()
		path?.moveTo((w / 2).toFloat(), 0f)
		// The control point lies on the line between the end points, so the curve is a straight
		// vertical line. For example, w=200 and h=800 give a line from (100,0) to (100,800).
		path?.quadTo((w / 2).toFloat(), (h / 2).toFloat(), w / 2.toFloat(), (h).toFloat())
	}

}
