/*
 * Application entry point that builds the Dagger component, injects itself, then starts Firebase,
 * analytics, logging, UserX and Repository. It tracks activity resume and pause through activity
 * callbacks, and app foreground and background through ProcessLifecycleOwner, sending an "app
 * open" event marked warm or cold on each process resume. Every activity resume also refreshes
 * DynamicParams and pushes the language and screen size to the repository.
 */
package com.lorvivia.wallcraftqr.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.lorvivia.data.repository.Repository
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.di.AppComponent
import com.lorvivia.wallcraftqr.di.DaggerAppComponent
import com.lorvivia.wallcraftqr.lib.DynamicParams
import dagger.android.AndroidInjector
import javax.inject.Inject
import pro.userx.UserX
import timber.log.Timber

class QrApp : DaggerApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private lateinit var appComponent: AppComponent

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    internal lateinit var repository: Repository

    companion object {
        var isActivityResumed = false
            private set
        var isInBackground = false
    }

    override fun onCreate() {
        // The component must exist before super.onCreate, because that call runs injection through
        // applicationInjector, which reads appComponent; the lateinit field would throw if it were
        // not yet set.
        appComponent = DaggerAppComponent
                .builder()
                .application(this)
                .build()

        super.onCreate()

        FirebaseApp.initializeApp(this)
        // Needs the analytics field that super.onCreate injected, and FirebaseApp set up on the
        // line before.
        analytics.init()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)

        appComponent.inject(this)

        Timber.plant(SilentTree())

        UserX.init(this, getString(R.string.user_x_id))
        UserX.initCrashlytics()

        DynamicParams.resetParams(this)
        Repository.init(applicationContext)

        UserX.startScreenRecording()

        repository.clearAsync()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return appComponent
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {
        // isActivityResumed is true only between an activity's resume and its pause.
        isActivityResumed = false
    }

    override fun onActivityResumed(activity: Activity) {
        // Each resume re-reads the dynamic params, so the repository gets the current API language
        // and screen size, for example after a rotation or a language change.
        DynamicParams.resetParams(this)
        repository.update(DynamicParams.getApiLang(this), DynamicParams.screenSize)
        isActivityResumed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        // Flips the flag instead of setting it, so after one stop it reads true until onResume
        // flips it back.
        isInBackground = !isInBackground
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A resume after a stop reports "warm" and restores the flag to false; a resume with the
        // flag false, such as the first one after launch, reports "cold".
        if (isInBackground) {
            com.lorvivia.analytics.Analytics.send(listOf("app", "open"), mapOf("type" to "warm"))
            isInBackground = !isInBackground
        } else {
            analytics.send(listOf("app", "open"), mapOf("type" to "cold"))
        }
    }

    // Drops all log output
    class SilentTree : Timber.Tree() {
        /**
         * Empty body: every priority and message is discarded.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        }

    }
}
