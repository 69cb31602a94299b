/*
 * Follows a wallpaper from the QR screen into InstallerActivity and through WallpaperSetService,
 * checking the outcome on Robolectric's WallpaperManager and notification shadows. The installer
 * receives a file path in the app's private storage through an intent extra, and its buttons are
 * awaited as enabled before any tap. A tap starts the service instead of setting the wallpaper
 * itself. Robolectric does not run started services, so runStartedService pops the start intent
 * and drives the service by hand. The notification it posts, whether success or error, is the
 * signal that it has finished.
 */
package com.lorvivia.wallcraftqr.feature.installer

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.lib.WallpaperSetService
import com.lorvivia.wallcraftqr.lib.task.TaskManager
import com.lorvivia.wallcraftqr.ui.BaseActivityCore
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 9: the set button saves the composed picture privately and opens it in InstallerActivity;
 * Lock starts WallpaperSetService, which sets the lock screen wallpaper and tells it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetWallpaperTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * These are getters, so each read takes the shadow of the system service at that moment rather
     * than one captured when the test class was built.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val wallpapers get() = shadowOf(WallpaperManager.getInstance(app))

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        AppTestSupport.mountExternalStorage()
        AppTestSupport.laterRun()
    }

    @Test
    fun setButtonOpensTheInstallerAndLockSetsTheWallpaper() {
        // The content string chosen here is decoded again from the lock-screen bitmap at the end.
        val wall = AppTestSupport.openQrScreenWithContent("https://example.org/card")
        wall.binding.buttonSet.performClick()

        val main = shadowOf(wall.requireActivity())
        // The installer intent is started only after the picture has been saved, not at the click,
        // so the test polls until the intent is non-null.
        val opened = AppTestSupport.idleUntilValue(what = "installer intent") { main.nextStartedActivity }
        assertEquals(InstallerActivity::class.java.name, opened.component!!.className)
        val saved = File(opened.getStringExtra(BaseActivityCore.EXTRA_DOWNLOAD_FILENAME)!!)
        // Comparing parentFile checks that the saved file lies directly in the private directory,
        // not in a subfolder.
        assertEquals(TaskManager.getPrivateStorageDir(app), saved.parentFile)

        val installer = openInstaller(opened)
        AppTestSupport.idleUntil(what = "picture shown") { installer.binding().buttonLock.isEnabled }
        installer.binding().buttonLock.performClick()
        // The installer finishes as soon as it hands off to the service. No wallpaper has been set
        // yet at this point.
        assertTrue(installer.isFinishing)

        runStartedService()
        // The wallpaper set is the composed picture, its card holding the QR.
        assertEquals("https://example.org/card", AppTestSupport.readQr(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!))
        // A Lock tap must leave the home-screen wallpaper unset.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(app.getString(R.string.message_install_wallpaper_success), lastNotificationTitle())
    }

    @Test
    fun bothSetsHomeAndLock_andAnUnreadablePictureGivesTheErrorNotification() {
        // pictureFile writes a valid PNG into the private directory, and installerIntent wraps its
        // path the way MainActivity does.
        val picture = pictureFile("both.png")
        val intent = installerIntent(picture)
        val installer = openInstaller(intent)
        AppTestSupport.idleUntil(what = "picture shown") { installer.binding().buttonBoth.isEnabled }
        installer.binding().buttonBoth.performClick()
        runStartedService()
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))

        // The picture is gone by the time the service reads it.
        val again = openInstaller(intent)
        AppTestSupport.idleUntil(what = "picture shown") { again.binding().buttonHome.isEnabled }
        again.binding().buttonHome.performClick()
        picture.delete()
        runStartedService()
        assertEquals(app.getString(R.string.message_install_wallpaper_error), lastNotificationTitle())
    }

    @Test
    fun brokenPictureShowsTheErrorAndTheDownloadBroadcastReloadsIt() {
        // These three bytes do not decode as an image, so the installer shows its error view. The
        // name is reused below to overwrite the file with a valid PNG.
        val picture = File(TaskManager.getPrivateStorageDir(app), "later.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val installer = openInstaller(installerIntent(picture))
        AppTestSupport.idleUntil(what = "error view") { installer.binding().errorView.visibility == View.VISIBLE }
        assertFalse(installer.binding().buttonLock.isEnabled)

        // The picture arrives and the download's completion is broadcast.
        pictureFile(picture.name)
        // The broadcast is limited to this app's package by setPackage. The installer must react
        // to it by loading the picture again.
        app.sendBroadcast(Intent("com.lorvivia.wallpaper.SUCCESS_OR_ERROR").setPackage(app.packageName))
        AppTestSupport.idleUntil(what = "picture shown") { installer.binding().buttonLock.isEnabled }
        assertEquals(View.GONE, installer.binding().errorView.visibility)
    }

    /**
     * The binding is attached to the first child of android.R.id.content. The !! fails if that
     * view was not inflated through data binding.
     */
    private fun InstallerActivity.binding() =
        androidx.databinding.DataBindingUtil.getBinding<com.lorvivia.wallcraftqr.databinding.ActivityInstallerBinding>(
            findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!

    private fun openInstaller(intent: Intent): InstallerActivity =
        Robolectric.buildActivity(InstallerActivity::class.java, intent).setup().get()

    /** The intent BaseActivityCore.openImageInInstaller builds for a picture in the private dir. */
    private fun installerIntent(picture: File): Intent {
        // A MainActivity is built only so that setImage runs and the intent it starts can be
        // captured. The arguments 7 and -1 are passed as they stand.
        val main = Robolectric.buildActivity(com.lorvivia.wallcraftqr.MainActivity::class.java).setup().get()
        main.setImage(picture.path, 7, -1)
        return shadowOf(main).nextStartedActivity
    }

    private fun pictureFile(name: String): File {
        val file = File(TaskManager.getPrivateStorageDir(app), name)
        // A 1200 by 2000 ARGB bitmap filled with one colour. PNG is lossless, so the quality value
        // of 100 does not change the output.
        val bitmap = android.graphics.Bitmap.createBitmap(1200, 2000, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.rgb(30, 120, 200))
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Runs the service the installer started, as the system would, until it posts its result. */
    private fun runStartedService() {
        // Started services are popped until one targets WallpaperSetService, and any others are
        // discarded. The sequence ends at null, so first() throws if the service was never
        // started.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == WallpaperSetService::class.java.name }
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(WallpaperSetService.NOTIFICATION_ID)
        // The service is created and then given one start command with flags 0 and startId 1, the
        // way the system would deliver it.
        Robolectric.buildService(WallpaperSetService::class.java, started).create().startCommand(0, 1)
        AppTestSupport.idleUntil(what = "wallpaper result") { lastNotificationTitle() != null }
    }

    /**
     * Returns null until the service has posted a notification under its id.
     */
    private fun lastNotificationTitle(): String? =
        notifications.getNotification(WallpaperSetService.NOTIFICATION_ID)?.extras?.getString(Notification.EXTRA_TITLE)
}
