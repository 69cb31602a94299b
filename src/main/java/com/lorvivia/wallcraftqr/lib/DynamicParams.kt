/*
 * Holds process-wide display and language values taken from a Context: a grid preview tile size,
 * the real screen size, a wallpaper size scaled from the system's desired minimum height (stored
 * in realScreenSize), and the UI language. resetParams recomputes all four and writes changed
 * sizes into the existing Resolution instances in place, so anyone holding those references sees
 * the new values. It calls changeListener when anything changed, except on the first call. The
 * Glide option builders read the current sizes, so they are meaningful only after resetParams has
 * run.
 */
package com.lorvivia.wallcraftqr.lib

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.bumptech.glide.request.RequestOptions
import com.lorvivia.domain.Lang
import com.lorvivia.domain.Resolution
import com.lorvivia.wallcraftqr.R

object DynamicParams {
    var changeListener: (() -> Unit)? = null

    @get:Synchronized
    val previewSize: Resolution = Resolution()
    @get:Synchronized
    val screenSize = Resolution()
    @get:Synchronized
    val realScreenSize = Resolution()
    @get:Synchronized
    val parallaxPreviewSize = Resolution()
    @get:Synchronized
    var lang = "en"
        private set
    private var firstRun = true

    /**
     * Returns the configuration's primary language when it appears in Lang.LANGUAGES, otherwise
     * "en"; below API N the single deprecated locale is read.
     */
    private fun detectLanguage(context: Context): String {
        val langRaw =  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            context.resources.configuration.locale.language
        else
            context.resources.configuration.locales[0].language

        var lang = "en"
        Lang.LANGUAGES.forEach {
            if (langRaw == it) lang = langRaw
        }

        return lang
    }

    private fun computeWallpaperSize(context: Context): Resolution {
        val point = Point()
        val resolution = Resolution()

        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
            defaultDisplay.getRealSize(point)
        }

        resolution.height = WallpaperManager.getInstance(context).desiredMinimumHeight
        // Width keeps the display's aspect ratio at the wallpaper height, e.g. a 1080x2400 display
        // with desired height 2880 gives 1080/2400*2880 = 1296.
        resolution.width = (point.x.toFloat()/point.y.toFloat()*resolution.height).toInt()

        return resolution
    }

    private fun computeRealScreenSize(context: Context): Resolution {
        val point = Point()

        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
            defaultDisplay?.getRealSize(point)
        }

        return Resolution(point.x, point.y)
    }

    private fun computePreviewSize(context: Context): Resolution {
        val realScreenSize = computeRealScreenSize(context)
        val workspaceMargin = context.resources.getDimensionPixelSize(R.dimen.line_width_normal) * 2
        // Tile width is the screen width minus twice the normal line width, split over the grid's
        // span count; the height keeps screen proportions, and integer division truncates both.
        val materialsColumnWidth = (realScreenSize.width - workspaceMargin) / WallGridLayoutManager.SPAN_COUNT

        return Resolution(
            materialsColumnWidth,
            realScreenSize.height * materialsColumnWidth / realScreenSize.width
        )
    }

    private fun buildOptions(size : Resolution) = RequestOptions()
        .placeholder(R.drawable.img_placeholder)
        .override(size.width , size.height)

    /**
     * Same lookup as detectLanguage but checked against Lang.API_LANGUAGES, and the result is not
     * stored in lang.
     */
    fun getApiLang(context: Context): String {
        val langRaw =  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            context.resources.configuration.locale.language
        else
            context.resources.configuration.locales[0].language

        var lang = "en"
        Lang.API_LANGUAGES.forEach {
            if (langRaw == it) lang = langRaw
        }

        return lang
    }

    fun getPreviewOptions() = buildOptions(previewSize)
    fun getScreenOptions() = buildOptions(screenSize)

    @Synchronized
    fun resetParams(context: Context) {
        var diff = false

        val preview = computePreviewSize(context)
        if (preview != previewSize){
            diff = true
            previewSize.set(preview.width, preview.height)
        }

        val screen = computeRealScreenSize(context)
        if (screen != screenSize){
            diff = true
            screenSize.set(screen.width, screen.height)
        }

        val real = computeWallpaperSize(context)
        if (real != realScreenSize){
            diff = true
            realScreenSize.set(real.width, real.height)
        }

        val language = detectLanguage(context)
        if (language != lang){
            diff = true
            lang = language
        }

        // The first call only records values and clears firstRun; later calls notify when any
        // value differed, running the listener on the calling thread while this object's lock is
        // held.
        if (!firstRun and diff) {
            changeListener?.invoke()
        } else firstRun = false

    }
}
