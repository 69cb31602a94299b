package com.lorvivia.wallcraftqr

import com.lorvivia.wallcraftqr.app.QrApp
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeFragment
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeInfoFragment
import com.lorvivia.wallcraftqr.lib.preference.Preference
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Job 1, the start: QrApp from the manifest, then MainActivity. Also the README's start command,
 * which leaves a picture of the first screen in target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun setUp() {
        AppTestSupport.startServer()
    }

    @Test
    fun firstRunShowsWelcomeThenWelcomeInfo() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val welcome = activity.supportFragmentManager.fragments.filterIsInstance<WelcomeFragment>().single()

        AppTestSupport.idleUntil(what = "welcome info") {
            welcome.childFragmentManager.findFragmentById(R.id.container_welcome) is WelcomeInfoFragment
        }
        assertTrue(AppTestSupport.savePicture(activity, "start.png").length() > 0)
    }

    @Test
    fun laterRunOpensTheQrScreenAtOnce() {
        Preference(RuntimeEnvironment.getApplication()).isFirstRunning = false

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        AppTestSupport.idleUntil(what = "QR screen") {
            activity.supportFragmentManager.findFragmentById(R.id.container) is WallPagerFragment
        }
        // QrApp follows the resumed activity, which hands the repository the language and size.
        assertTrue(QrApp.isActivityResumed)
    }
}
