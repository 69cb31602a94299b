package com.lorvivia.wallcraftqr.analytics

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.app.QrApp
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallpaper.analytics.AnalyticsPrefs
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 15: the app's events reach Firebase Analytics (seen through the measurement SDK's own event
 * listener), the app-open event says cold or warm, and task timings are kept in AnalyticsPrefs.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the package named holds no classes): ProcessLifecycleOwner and QrApp's
// open state are process-wide, so here, as on a device, one QrApp observes them.
@Config(instrumentedPackages = ["com.lorvivia.wallcraftqr.analytics.processwide"])
class AnalyticsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val events: MutableList<Pair<String, Bundle>> = Collections.synchronizedList(ArrayList())

    @Before
    fun setUp() {
        AppTestSupport.startServer()
        Preference(app).isFirstRunning = false
        // Granted at install on a device; Firebase Analytics drops events without them.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { _, name, params, _ -> events.add(name to params) }
        // Firebase looks at the permissions again a second after it found them missing.
        val now = SystemClock.elapsedRealtime()
        AppTestSupport.idleUntil(what = "a second") { SystemClock.elapsedRealtime() - now > 1500 }
    }

    @Test
    fun appOpenIsColdThenWarmAfterTheAppWasInTheBackground() {
        com.lorvivia.analytics.Analytics.loggedEvents.clear()
        com.lorvivia.analytics.Analytics.debugMode = true
        // A device creates the manifest's providers before the app; Robolectric leaves them out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "${app.packageName}.lifecycle-process")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTestSupport.idleUntil(what = "cold open logged") { loggedOpens() == listOf("cold") }
        AppTestSupport.idleUntil(what = "cold open") { appOpens() == listOf("cold") }

        // ProcessLifecycleOwner reports the stop 700 ms after the last activity stops.
        main.pause().stop()
        AppTestSupport.idleUntil(what = "background") { QrApp.isInBackground }
        main.start().resume()
        AppTestSupport.idleUntil(what = "warm open") { appOpens() == listOf("cold", "warm") }
        main.pause().stop().destroy()
    }

    private fun appOpens() = synchronized(events) { events.filter { it.first == "app_open" }.map { it.second.getString("type") } }

    private fun loggedOpens() = com.lorvivia.analytics.Analytics.loggedEvents.filter { it.first == "app_open" }.map { it.second?.getString("type") }
}

/** Task timings kept in AnalyticsPrefs by the app's Analytics. */
@RunWith(RobolectricTestRunner::class)
class TaskTimingTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun taskTimingIsKeptUntilTheTaskStops() {
        val analytics = (app as QrApp).analytics
        val prefs = AnalyticsPrefs(app)

        analytics.startTask(42)
        val started = prefs.getTask(42)
        assertTrue(started > 0)
        Thread.sleep(20)
        val duration = analytics.stopTask(42)
        assertTrue(duration >= 20 && duration < 10_000)
        assertEquals(0L, prefs.getTask(42))
    }
}
