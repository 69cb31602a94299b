/*
 * Runs the app's fragment navigation inside one activity. A Cicerone AppNavigator swaps fragments
 * in R.id.container; it is attached to the NavigatorHolder in onResume and removed in onStop, so
 * router commands only reach it between those calls. On first creation the activity sets up user
 * tracking, wires the drawer and forwards to the welcome screen, and WelcomeViewModel later calls
 * openMainScreen to make the QR screen the root. LoadingViewModel's state pushes or exits a
 * loading screen, and DrawerInteractor opens, closes and locks the drawer through this activity as
 * its DrawerView.
 */
package com.lorvivia.wallcraftqr

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.MainActivityBinding
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor
import com.lorvivia.wallcraftqr.feature.loading.LoadingViewModel
import com.lorvivia.wallcraftqr.feature.welcome.info.WelcomeViewModel
import com.lorvivia.wallcraftqr.lib.DrawerView
import com.lorvivia.wallcraftqr.lib.FullscreenManager
import com.lorvivia.wallcraftqr.navigation.INavigateAction
import com.lorvivia.wallcraftqr.navigation.Screens
import com.lorvivia.wallcraftqr.ui.BaseActivity
import javax.inject.Inject
import pro.userx.UserX

class MainActivity : BaseActivity(), WelcomeViewModel.DataListener, DrawerView {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var welcomeViewModel: WelcomeViewModel
    @Inject
    internal lateinit var drawerInteractor: DrawerInteractor
    @Inject
    internal lateinit var fullscreenManager: FullscreenManager

    private lateinit var binding: MainActivityBinding

    private lateinit var loadingModel: LoadingViewModel

    private val drawerListener = object : DrawerLayout.DrawerListener {
        // Holds the last slideOffset, from 0 to 1; starting at -1 means an open event arriving
        // before any slide callback is not reported.
        var offset = -1f

        override fun onDrawerStateChanged(newState: Int) {}

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            offset = slideOffset
        }

        override fun onDrawerClosed(drawerView: View) {
            Analytics.send("sidemenu", "close")
        }

        override fun onDrawerOpened(drawerView: View) {
            // Only report an open once the drawer has fully slid out
            if (offset == 1f) {
                Analytics.send("sidemenu", "open")
            }
        }

    }

    /**
     * Before every back or backTo, each current fragment implementing INavigateAction gets
     * leaveBackstack; before forward it gets enteredBackstack, except when the new screen's key is
     * "LoadingScreen", so pushing the loading overlay does not notify them.
     */
    private val navigator = object : AppNavigator(this, R.id.container) {
        override fun back() {
            fragmentManager.fragments.forEach {
                if (it is INavigateAction) it.leaveBackstack()
            }
            super.back()
        }

        override fun backTo(command: BackTo) {
            fragmentManager.fragments.forEach {
                if (it is INavigateAction) it.leaveBackstack()
            }
            super.backTo(command)
        }

        override fun forward(command: Forward) {
            fragmentManager.fragments.forEach {
                if (it is INavigateAction && command.screen.screenKey != "LoadingScreen")
                    it.enteredBackstack()
            }
            super.forward(command)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The binding field is set before initUserTracking because its callback calls setupDrawer,
        // which reads binding.
        DataBindingUtil.setContentView<MainActivityBinding>(this, R.layout.main_activity).also { binding ->
            this.binding = binding
            setContentView(binding.root)
            initUserTracking {
                welcomeViewModel.setDataListener(this)
                setupDrawer()
                // Only on a fresh start; after recreation the fragment manager restores its own
                // stack, so forwarding again would add a second welcome screen. The command goes
                // straight to the navigator because it is not in the holder until onResume.
                if (savedInstanceState == null) {
                    navigator.applyCommands(arrayOf<Command>(Forward(Screens.WelcomeScreen())))
                }
            }
        }
        loadingModel = ViewModelProvider(this).get(LoadingViewModel::class.java)
        // As a lifecycle observer the model receives this activity's lifecycle events.
        lifecycle.addObserver(loadingModel)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
        // onResume runs on every return to the foreground; this check keeps a single observer,
        // which stays bound to this activity's lifecycle.
        if (!loadingModel.state.hasObservers()) {
            loadingModel.state.observe(this) { flag ->
                if (flag) {
                    toLoading()
                } else {
                    // Exits only when something is on the back stack, so a false state with no
                    // loading screen pushed does not pop the root screen.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        router.exit()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        navigatorHolder.removeNavigator()
    }

    override fun openMainScreen() {
        setTheme(R.style.CraftTheme_NoActionBar)
        // newRootScreen clears earlier screens, so welcome cannot be reached with back.
        router.newRootScreen(Screens.QRScreen())
    }

    override fun interact(open: Boolean) {
        if (open) binding.drawerLayout.openDrawer(Gravity.START) else binding.drawerLayout.closeDrawer(Gravity.START)
        // Runs whether opening or closing, so the keyboard never stays over the drawer.
        hideSoftKeyboard()
    }

    override fun lock(lock: Boolean) {
        if (lock) binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            Gravity.START
        )
        else binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED,
            Gravity.START
        )
    }

    fun setupDrawer() {
        binding.drawerLayout.addDrawerListener(drawerListener)
        drawerInteractor.drawerView = this
    }

    fun toLoading() {
        router.navigateTo(Screens.LoadingScreen())
    }

    fun initUserTracking(callback: () -> Unit) {
        // With no stored ID, the Firebase instance ID is requested asynchronously but callback
        // runs at once without waiting; the ID is saved and passed to Crashlytics and UserX only
        // when the task succeeds with a non-null result. Otherwise nothing is stored and the
        // request repeats on the next launch.
        val generatedId = preference.userPseudoId
        if (generatedId == null) {
            FirebaseAnalytics.getInstance(this).appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    preference.userPseudoId = task.result.toString()
                    FirebaseCrashlytics.getInstance().setUserId(task.result.toString())
                    UserX.setUserId(task.result.toString())
                }
            }
            callback()
        } else {
            FirebaseCrashlytics.getInstance().setUserId(generatedId)
            UserX.setUserId(generatedId)
            callback()
        }
    }

}
