/*
 * Checks, under Robolectric with native graphics, that the recorder taken from SdkCore draws
 * frames of the running activity and stops drawing once it is paused. It also checks that a
 * ThreadRecorder can be polled before its worker starts, and how WebViewOverlay finds, scripts and
 * refreshes a web view. WebViewOverlay is used only through static calls, so tearDown resets it
 * after each test. The idleUntil helper runs the main looper in small steps while other threads
 * work, and fails after ten seconds.
 */
package com.lorvivia.wallcraftqr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import pro.userx.EventType
import userx.ObserverRecorder
import userx.SdkCore
import userx.ThreadRecorder
import userx.TimeUtil
import userx.WebViewOverlay

/**
 * Job 16: QrApp starts UserX screen recording, and the first commit's recorder draws frames of the
 * running activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionRecordingTest {

    /**
     * Resetting after every test keeps a web view attached in one test from reaching the next.
     */
    @After
    fun tearDown() {
        WebViewOverlay.reset()
    }

    @Test
    fun recorderCapturesFramesOfTheRunningScreen() {
        // setup() takes the activity through create, start and resume, so the decor view has a
        // size before frames are compared with it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val decor = controller.get().window.decorView
        // The cast fails with a ClassCastException if the running recorder is not an
        // ObserverRecorder.
        val recorder = SdkCore.getInstance().eventRecorder as ObserverRecorder

        // The recorder's own watchdog thread asks for the frames.
        idleUntil { recorder.frameCounter.get() >= 2 }
        // A frame matches the decor view's full size, so it covers the whole window at full scale.
        assertEquals(decor.width, recorder.lastFrame.width)
        assertEquals(decor.height, recorder.lastFrame.height)

        // A forced record on this (the main) thread: the frame is what the screen shows now.
        recorder.requestRecord(true, false)
        // The reference is drawn the same way, from the decor view into an ARGB_8888 bitmap of
        // equal size, so sameAs compares pixel for pixel.
        val screen = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(screen))
        assertTrue(recorder.lastFrame.sameAs(screen))
        // Requiring more than one colour rules out a blank frame that would match an equally blank
        // reference.
        assertTrue(colours(screen) > 1)

        // Paused, no activity is current, so no more frames are drawn.
        controller.pause()
        // Advancing the main looper, sleeping in real time and idling again lets the recorder's
        // own thread finish anything begun before the pause, so the count read next is settled.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        val paused = recorder.frameCounter.get()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(paused, recorder.frameCounter.get())
    }

    @Test
    fun threadRecorderPollsBeforeItsWorkerStarts() {
        // A ThreadRecorder whose worker was never started still answers pollEvent with a REDRAW
        // event, not null.
        assertEquals(EventType.REDRAW, ThreadRecorder().pollEvent(TimeUtil.now())?.type)
    }

    @Test
    fun webViewHiddenAgainAfterARecoveryKeepsItsGrace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        WebViewOverlay.attach(webView)
        assertSame(webView, WebViewOverlay.findWebView(activity))
        webView.visibility = View.GONE
        assertSame(webView, WebViewOverlay.findWebView(activity))
        webView.visibility = View.VISIBLE
        assertSame(webView, WebViewOverlay.findWebView(activity))

        // Hiding the view again after a full staleTimeout must still find it, so the grace counts
        // from the second hide, not the first.
        Thread.sleep(WebViewOverlay.staleTimeout)
        webView.visibility = View.GONE
        assertSame(webView, WebViewOverlay.findWebView(activity))
    }

    @Test
    fun maskScriptQueriesASelectorWithQuotes() {
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The selector holds single quotes, so it must reach the script as a properly quoted
        // string.
        WebViewOverlay.attach(webView, "input[name='q']")
        WebViewOverlay.evaluateScript(webView)
        // The argument of querySelectorAll is cut out of the last evaluated script and parsed as a
        // JSON array element. The check passes only if the argument is a valid string literal that
        // decodes back to the original selector.
        val selector = shadowOf(webView).lastEvaluatedJavascript.substringAfter("querySelectorAll(").substringBefore(");")
        assertEquals("input[name='q']", JSONArray("[$selector]").getString(0))
    }

    @Test
    fun refreshPageReturnsWhenTheScriptNeverReports() {
        // Robolectric's WebView runs no script, as with JavaScript off.
        val webView = WebView(Robolectric.buildActivity(Activity::class.java).setup().get())
        WebViewOverlay.attach(webView)
        // A daemon thread cannot keep the JVM alive if refreshPage hangs, and idleUntil then fails
        // after ten seconds.
        val refresh = thread(isDaemon = true) { WebViewOverlay.refreshPage(webView) }
        idleUntil { !refresh.isAlive }
    }

    /**
     * Counts distinct ARGB values; for example, a 2×2 bitmap with three white pixels and one black
     * pixel gives 2.
     */
    private fun colours(bitmap: Bitmap): Int {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.toSet().size
    }

    /**
     * The deadline is ten seconds of real time. Each round advances the main looper by 10 ms and
     * sleeps 5 ms so that other threads progress, and check throws IllegalStateException("timed
     * out") once the deadline passes.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }
}
