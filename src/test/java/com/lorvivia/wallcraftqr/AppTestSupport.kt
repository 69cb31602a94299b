package com.lorvivia.wallcraftqr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.lib.preference.Preference
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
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
     * What a first run leaves behind, so the main QR screen opens at once; [viewedHints] are the
     * hints already shown.
     */
    fun laterRun(viewedHints: MutableMap<String, Boolean> = LinkedHashMap()) {
        Preference(RuntimeEnvironment.getApplication()).apply {
            isFirstRunning = false
            viewedHintMap = viewedHints
        }
    }

    /**
     * Runs the main looper and its clock on, as the device would, until [done] holds; fails after
     * [timeoutMs] of real time (work on other threads, such as HTTP calls, goes on meanwhile).
     */
    fun idleUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        idleUntilValue(timeoutMs, what) { done().takeIf { it } }
    }

    /** As [idleUntil], until [value] gives something, which it returns. */
    fun <T : Any> idleUntilValue(timeoutMs: Long = 10_000, what: String = "value", value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Shared storage as a device has it: mounted, with the app's media dir on it (Robolectric
     * leaves it "removed", with none). FileProvider keeps the roots it found in a static cache,
     * which would still name an earlier test's dirs.
     */
    fun mountExternalStorage() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("sdcard")
    }

    /**
     * Starts MainActivity on the main QR screen (a later run) and gives it QR content the way the
     * scan screen does, by the fragment result; the action buttons then show.
     */
    fun openQrScreenWithContent(content: String): WallPagerFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val wall = idleUntilValue(what = "QR screen") { fm.fragments.filterIsInstance<WallPagerFragment>().firstOrNull()?.takeIf { it.isResumed } }
        fm.setFragmentResult(WallPagerFragment.DIALOG_REQUEST_QR_CODE_RESULT, bundleOf("result" to content))
        idleUntil(what = "QR content") { wall.qrContent == content }
        return wall
    }

    /**
     * Reads the QR code in a composed picture as a camera would: the card draws it light on its
     * dark tint, so the picture is read inverted.
     */
    fun readQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = InvertedLuminanceSource(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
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

    /**
     * Writes [bitmap] as a PNG into the app's cache and gives its file:// Uri, as a gallery picker
     * hands one over (FileProvider keeps its roots across Robolectric's per-test folders, so no
     * content:// Uri here).
     */
    fun galleryPicture(activity: Activity, bitmap: Bitmap, name: String): Uri {
        val file = File(activity.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Answers the picker (ActivityResultContracts.GetContent) that [activity] last started with [uri]. */
    fun answerPicker(activity: Activity, uri: Uri) {
        val started = shadowOf(activity).nextStartedActivityForResult
            ?: throw AssertionError("no picker was started")
        if (started.intent.action != Intent.ACTION_GET_CONTENT) throw AssertionError("started ${started.intent}")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }
}
