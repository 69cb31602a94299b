package com.lorvivia.wallcraftqr.ui.views.blurview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.wallcraftqr.ui.views.blurview.algorithm.RenderScriptBlur
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TmpBlurViewTest {
    @Test
    fun blursWhatLiesUnder() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = FrameLayout(ctx)
        val white = View(ctx).apply { setBackgroundColor(Color.WHITE) }
        val black = View(ctx).apply { setBackgroundColor(Color.BLACK) }
        root.addView(white, FrameLayout.LayoutParams(400, 400))
        root.addView(black, FrameLayout.LayoutParams(200, 400))
        val blur = BlurView(ctx)
        val child = View(ctx)
        blur.addView(child, FrameLayout.LayoutParams(10, 10))
        root.addView(blur, FrameLayout.LayoutParams(400, 400))
        blur.setupWith(root).setBlurRadius(4f).setBlurAlgorithm(RenderScriptBlur(ctx)).setBlurAutoUpdate(true)
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 400, 400)
        val out = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        blur.draw(Canvas(out))
        val left = out.getPixel(20, 200); val mid = out.getPixel(200, 200); val right = out.getPixel(380, 200)
        println("left=%08x mid=%08x right=%08x".format(left, mid, right))
        assertTrue(Color.red(left) < 30)
        assertTrue(Color.red(right) > 225)
        assertTrue(Color.red(mid) in 60..200)
        blur.setOverlayColor(0x80FF0000.toInt())
        blur.draw(Canvas(out))
        println("overlay right=%08x".format(out.getPixel(380, 200)))
        // pure algorithm
        val bmp = Bitmap.createBitmap(20, 1, Bitmap.Config.ARGB_8888)
        for (x in 0 until 20) bmp.setPixel(x, 0, if (x < 10) Color.BLACK else Color.WHITE)
        RenderScriptBlur(ctx).blur(bmp, 3f)
        println((0 until 20).joinToString { Color.red(bmp.getPixel(it, 0)).toString() })
    }
}
