/*
 * Crops a photo around a chosen center and installs it as the wallpaper from a started foreground
 * service. installWallpaper packs the URI, target, center and zoom size into an Intent; onCreate
 * caches the WallpaperManager and screen resolution; onStartCommand validates the extras, goes
 * foreground and runs applyWallpaper on a new thread. From API 24 the stream goes straight to
 * setStream with a crop rect and target flags; older systems decode the region, scale it, write a
 * PNG to the external cache and set that file. Each outcome ends in stopForegroundService plus a
 * success or error notification and an analytics event.
 */
package com.lorvivia.wallcraftqr.lib

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.lorvivia.domain.Resolution
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

class WallpaperSetService : Service() {
    lateinit var wallpaperManager:WallpaperManager
    lateinit var resolution: Resolution

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(channelId:String, channelName:String): String{
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Asks for finalization and garbage collection before a large region decode to free memory;
     * these calls are only requests to the runtime.
     */
    fun forceGarbageCollection(){
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * inJustDecodeBounds false makes decodeRegion return real pixels rather than only dimensions.
     */
    fun getDecodeOptions(): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.outWidth = DynamicParams.screenSize.width
        options.outHeight = DynamicParams.screenSize.height
        options.inJustDecodeBounds = false
        options.inMutable = false
        options.inPremultiplied = false
        return options
    }

    fun buildNotification(): Notification{
        val notificationBuilder = NotificationCompat.Builder(applicationContext, NotifyManager.NOTIFICATION_CHANNEL_ID)
                .setContentTitle(applicationContext.getString(R.string.message_install_wallpaper_installing))
                .setSmallIcon(R.drawable.ic_notification)
        return notificationBuilder.build()
    }

    /**
     * Builds a rect of resolution divided by size, centered on center, with edges truncated to
     * Int. Example: resolution 1080x1920, size 2, center (500, 800) gives half sizes 270 and 480,
     * so Rect(230, 320, 770, 1280), a 540x960 region. A larger size selects a smaller region,
     * which is then shown enlarged.
     */
    fun computeRegionRect(center:PointF, size:Float):Rect{
        val left = (center.x - resolution.width / size / 2f).toInt()
        val top = (center.y - resolution.height / size / 2f).toInt()
        val right = (center.x + resolution.width / size / 2f).toInt()
        return Rect(left, top, right, (center.y + resolution.height / size / 2f).toInt())
    }

    /**
     * Returns null when the decoder or the region decode fails; the caller turns null into an
     * error notification.
     */
    fun decodeScaledRegion(inputStream: InputStream, center: PointF, size:Float):Bitmap?{
        val bitmapRegionDecoder = BitmapRegionDecoder.newInstance(inputStream, false)
        // The decoder keeps its own copy of the image data, so the stream can be closed right
        // after the decoder is created.
        inputStream.close()
        if(bitmapRegionDecoder != null) {
            forceGarbageCollection()
            val bitmap = bitmapRegionDecoder.decodeRegion(computeRegionRect(center, size), getDecodeOptions())
            if(!bitmapRegionDecoder.isRecycled)
                // Only one region is decoded per call, so the native decoder is released
                // immediately.
                bitmapRegionDecoder.recycle()
            if(bitmap != null) {
                // Stretches the cropped region to exactly the screen resolution without filtering,
                // then marks it opaque.
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, resolution.width, resolution.height, false)
                scaledBitmap?.let {
                    it.setHasAlpha(false)
                    return it
                }
            }
        }
        return null
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun getWallpaperTarget(action: String): Int {
        return when(action){
            TO_ALL -> WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM
            TO_LOCK -> WallpaperManager.FLAG_LOCK
            else -> WallpaperManager.FLAG_SYSTEM
        }
    }

    fun saveBitmapAsPng(bitmap: Bitmap, cachedFile: File){
        val outputStream = FileOutputStream(cachedFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
        outputStream.flush()
    }

    /**
     * Runs on the worker thread started by onStartCommand; any exception is caught and reported as
     * an error notification, so the foreground state is always ended.
     */
    fun applyWallpaper(action:String, center: PointF, size:Float, fileUri: Uri){
        try {
            val inputStream = contentResolver.openInputStream(fileUri)
            if (inputStream != null) {
                if(SDK_INT>=Build.VERSION_CODES.N) {
                    // The stream is passed uncropped; the rect acts as the visible crop hint and
                    // true allows the wallpaper to be backed up.
                    inputStream.use { wallpaperManager.setStream(it, computeRegionRect(center, size), true, getWallpaperTarget(action)) }
                    showSuccessNotification()
                }
                else {
                    // Older systems cannot crop: decode the region, store it as PNG and set that file
                    val bitmap = decodeScaledRegion(inputStream, center, size)
                    if(bitmap != null){
                        // The nanoTime name keeps files from overlapping requests apart.
                        val cachedFile = File(externalCacheDir, "${System.nanoTime()}.png")
                        saveBitmapAsPng(bitmap, cachedFile)
                        bitmap.let {
                            // The pixels now live in the PNG, so the bitmap is freed before the
                            // file is read back.
                            if(!it.isRecycled) it.recycle()
                        }
                        FileInputStream(cachedFile).use { wallpaperManager.setStream(it) }
                        cachedFile.delete()
                        showSuccessNotification()
                    }
                    else showErrorNotification(Throwable("image not found"))
                }
            }
            else showErrorNotification(Throwable("inputStream empty"))
        } catch (e: Exception) {
            showErrorNotification(e)
        }
    }

    fun showInstallingNotification(){
        val text = applicationContext.getString(R.string.message_install_wallpaper_installing)
        // Below API 26 no channel is needed, so the text itself serves as a placeholder channel
        // id.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel(NotifyManager.NOTIFICATION_SERVICE_CHANNEL_ID, text)
        else text
        val notification = NotificationCompat.Builder(applicationContext, channelId)
                .setContentTitle(applicationContext.getString(R.string.message_install_wallpaper_installing))
                .setSmallIcon(R.drawable.ic_notification).build()
        // Uses NOTIFICATION_ID + 1 so this progress notification stays separate from the result
        // notification posted with NOTIFICATION_ID.
        startForeground(WallpaperSetService.NOTIFICATION_ID + 1, notification)
    }

    fun stopForegroundService() {
        // Passing true removes the progress notification; both result methods call this before
        // posting, so on pre-26 systems, where progress and result share NOTIFICATION_ID, the
        // result is not removed.
        stopForeground(true)
        stopSelf()
    }

    fun showErrorNotification(t: Throwable) {
        stopForegroundService()
        // The exception message is sent as the analytics value and may be null.
        Analytics.send(listOf("installer", "error"), mapOf("value" to t.message))
        val notifyBuilder = NotificationCompat.Builder(applicationContext, NotifyManager.NOTIFICATION_CHANNEL_ID)
                .setContentTitle(applicationContext.getString(R.string.message_install_wallpaper_error))
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setAutoCancel(true)
        NotifyManager.getManager(applicationContext).notify(WallpaperSetService.NOTIFICATION_ID, notifyBuilder.build())
    }

    fun showSuccessNotification() {
        stopForegroundService()
        Analytics.send("installer", "success")
        val notifyBuilder = NotificationCompat.Builder(applicationContext, NotifyManager.NOTIFICATION_CHANNEL_ID)
                .setContentTitle(applicationContext.resources.getString(R.string.message_install_wallpaper_success))
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
        NotifyManager.getManager(applicationContext).notify(WallpaperSetService.NOTIFICATION_ID, notifyBuilder.build())
    }

    /**
     * Both fields are set here because every later call path, including computeRegionRect, reads
     * them.
     */
    override fun onCreate() {
        super.onCreate()
        wallpaperManager = WallpaperManager.getInstance(applicationContext)
        resolution = DynamicParams.screenSize
    }


    /**
     * Requests missing the action, center or URI are ignored without going foreground. A missing
     * size defaults to 1, making the crop region the screen size. Every valid request starts its
     * own thread.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val action = it.getStringExtra(KEY_ACTION)
            val point = it.getParcelableExtra<PointF>(KEY_CENTER)
            val size = it.getFloatExtra(KEY_SIZE, 1f)
            val fileUri = it.getParcelableExtra<Uri>(KEY_PHOTO_URI)
            val imageId: String = it.getIntExtra(KEY_IMAGE_ID, 0).toString()
            if(action != null && point != null && fileUri != null){
                if(SDK_INT >= Build.VERSION_CODES.O){
                    showInstallingNotification()
                } else {
                    startForeground(NOTIFICATION_ID, buildNotification())
                }
                // Decoding and setting a large photo takes long, so it runs off the main thread.
                Thread { applyWallpaper(action, point, size, fileUri) }.start()
            }
        }
        // START_STICKY can make the system restart the service with a null intent, which the let
        // block skips.
        return START_STICKY
    }

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object{
        const val KEY_ACTION = "com.lorvivia.wallpaper.lib.KEY_ACTION"
        const val KEY_CENTER = "com.lorvivia.wallpaper.lib.KEY_CENTER"
        const val KEY_SIZE = "com.lorvivia.wallpaper.lib.KEY_SIZE"
        const val KEY_IMAGE_ID = "com.lorvivia.wallpaper.lib.KEY_IMAGE_ID"
        const val KEY_PHOTO_URI = "com.lorvivia.wallpaper.lib.KEY_PHOTO_URI"
        const val TO_SOMEWHERE = "somewhere"
        const val TO_HOME = "home"
        const val TO_LOCK = "lock"
        const val TO_ALL = "all"

        /**
         * The hash of the Class object stays fixed within one process, so every notification from
         * this service reuses the same id.
         */
        val NOTIFICATION_ID = WallpaperSetService::class.java.hashCode()

        /**
         * Uses the application context so the service start does not depend on the caller's
         * lifetime.
         */
        fun installWallpaper(context: Context, fileUri: Uri, where:String, center: PointF, size:Float, id: Int){
            context.applicationContext.startService(
                Intent(context, WallpaperSetService::class.java)
                    .putExtra(WallpaperSetService.KEY_ACTION, where)
                    .putExtra(WallpaperSetService.KEY_CENTER, center)
                    .putExtra(WallpaperSetService.KEY_SIZE, size)
                    .putExtra(WallpaperSetService.KEY_PHOTO_URI, fileUri)
                    .putExtra(WallpaperSetService.KEY_IMAGE_ID, id)
            )
        }
    }
}
