/*
 * Checks MainActivity's navigation drawer. Each test starts from the QR screen, opens the drawer,
 * taps one menu item, and then checks which activity was started or which fragment now fills
 * R.id.container, along with whether the drawer closed. Activity starts are read from
 * Robolectric's shadow as recorded intents, so the target activities never actually run. Drawer
 * motion is processed through the main looper, so every state change is awaited with
 * AppTestSupport.idleUntil rather than asserted straight after the click.
 */
package com.lorvivia.wallcraftqr.feature

import android.app.Application
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.lorvivia.wallcraftqr.AppTestSupport
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.feature.settings.SettingsActivity
import com.lorvivia.wallcraftqr.feature.support.SupportFragment
import com.lorvivia.wallcraftqr.feature.termsprivacy.TermsPrivacyFragment
import com.lorvivia.wallcraftqr.feature.wall.WallPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 10: the side menu. The toolbar icon of the QR screen opens the drawer; each item opens its
 * screen or site and closes the drawer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideMenuTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var drawer: DrawerLayout

    @Before
    fun mainScreen() {
        // Both AppTestSupport calls run before the activity is built, so the screen starts with
        // them already in effect.
        AppTestSupport.startServer()
        AppTestSupport.laterRun()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The QR screen is not in place as soon as setup() returns. Waiting for it here lets
        // screen() and the cast in openDrawer hold in every test.
        AppTestSupport.idleUntil(what = "QR screen") { screen() is WallPagerFragment }
        drawer = activity.findViewById(R.id.drawer_layout)
    }

    @Test
    fun toolbarIconOpensTheDrawerAndSettingsOpensTheSettingsScreen() {
        openDrawer()

        item(R.id.item_settings).performClick()

        // nextStartedActivity pops the recorded intent. Only its target class is compared, because
        // the started activity is never launched.
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        AppTestSupport.idleUntil(what = "drawer closed") { !drawer.isDrawerVisible(Gravity.START) }
    }

    @Test
    fun helpAndTermsItemsOpenTheirScreens() {
        openDrawer()
        item(R.id.item_support).performClick()
        // Both conditions are awaited together, because the fragment swap and the closing of the
        // drawer come from one click but may finish on different frames.
        AppTestSupport.idleUntil(what = "help screen") { screen() is SupportFragment && !drawer.isDrawerVisible(Gravity.START) }

        // At this point the help screen fills the container, so the WallPagerFragment cast in
        // openDrawer would throw. The drawer is opened directly instead.
        openDrawerFromMenu()
        item(R.id.item_terms).performClick()
        AppTestSupport.idleUntil(what = "terms screen") { screen() is TermsPrivacyFragment && !drawer.isDrawerVisible(Gravity.START) }
    }

    @Test
    fun socialItemsOpenTheirSites() {
        openDrawer()
        // Each click is followed at once by popping its intent, so opened pairs with the id list
        // one to one and in order. The drawer is opened only once for both taps.
        val opened = listOf(R.id.item_tiktok, R.id.item_instagram).map {
            item(it).performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        assertEquals(
            listOf(app.getString(R.string.tiktok_url), app.getString(R.string.instagram_url)),
            opened.map { it.dataString }
        )
        AppTestSupport.idleUntil(what = "drawer closed") { !drawer.isDrawerVisible(Gravity.START) }
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * The menu items live in the side_menu fragment's view. The !! fails here if that fragment is
     * missing.
     */
    private fun item(id: Int): View = activity.supportFragmentManager.findFragmentById(R.id.side_menu)!!.requireView().findViewById(id)

    /** Taps the navigation icon of the QR screen's toolbar. */
    private fun openDrawer() {
        val toolbar = (screen() as WallPagerFragment).binding.toolbar
        // The navigation icon is an ImageButton child of the toolbar with no id of its own. It is
        // picked out as the one button whose description equals the toolbar's navigation
        // description, and single() fails if none or several match.
        toolbar.children.filterIsInstance<ImageButton>()
            .single { it.contentDescription == toolbar.navigationContentDescription }
            .performClick()
        AppTestSupport.idleUntil(what = "drawer open") { drawer.isDrawerOpen(Gravity.START) }
    }

    /** Other screens have no menu icon; the drawer is still there to swipe open. */
    private fun openDrawerFromMenu() {
        drawer.openDrawer(Gravity.START)
        AppTestSupport.idleUntil(what = "drawer open") { drawer.isDrawerOpen(Gravity.START) }
    }
}
