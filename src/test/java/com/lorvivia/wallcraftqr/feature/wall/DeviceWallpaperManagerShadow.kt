package com.lorvivia.wallcraftqr.feature.wall

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWallpaperManager

/**
 * Stand-in for the device's wallpaper service, registered for every run in robolectric.properties:
 * WallpaperManager answers as a device does when no launcher has suggested a size, the desired
 * wallpaper being the display's longer side square. Robolectric's own answers 0, which leaves the
 * QR screen's card (sized from it through DynamicParams.realScreenSize) undrawn.
 */
@Implements(WallpaperManager::class)
class DeviceWallpaperManagerShadow : ShadowWallpaperManager() {

    @Implementation
    protected fun getDesiredMinimumHeight(): Int = longerSide()

    @Implementation
    protected fun getDesiredMinimumWidth(): Int = longerSide()

    private fun longerSide(): Int {
        val window = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point().also { window.defaultDisplay.getRealSize(it) }
        return maxOf(size.x, size.y)
    }
}
