package com.lorvivia.wallcraftqr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.time.Duration

/** What the app's tests share: the stub server on this machine, and waiting on the main looper. */
object AppTestSupport {

    /**
     * Starts the stub server once a JVM (each Robolectric sandbox has its own copy of this class,
     * so a system property tells them apart). pom.xml points the app's hosts at its port.
     */
    fun startServer() {
        if (System.getProperty("stubserver.started") == null) {
            StubServer.start(StubServer.DEFAULT_PORT)
            System.setProperty("stubserver.started", "true")
        }
    }

    /**
     * Runs the main looper and its clock on, as the device would, until [done] holds; fails after
     * [timeoutMs] of real time (work on other threads, such as HTTP calls, goes on meanwhile).
     */
    fun idleUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Draws the activity's window into target/screenshots/[name]. */
    fun savePicture(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
