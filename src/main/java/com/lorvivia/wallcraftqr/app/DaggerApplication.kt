/*
 * Application base that runs Dagger injection on itself exactly once in onCreate and serves the
 * resulting DispatchingAndroidInjector to Android components. Subclasses supply the component
 * through applicationInjector.
 */
package com.lorvivia.wallcraftqr.app

import android.content.Context
import androidx.multidex.MultiDexApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class DaggerApplication : MultiDexApplication(), HasAndroidInjector {
    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Volatile so the unsynchronized first check in injectIfNecessary sees a write made by another
     * thread.
     */
    @Volatile
    private var needToInject = true

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        injectIfNecessary()
    }

    abstract fun applicationInjector(): AndroidInjector<out DaggerApplication>

    // Double-checked so the injection runs only once
    private fun injectIfNecessary() {
        if (needToInject) {
            synchronized(this) {
                if (needToInject) {
                    @Suppress("UNCHECKED_CAST")
                    (applicationInjector() as AndroidInjector<DaggerApplication>).inject(this)
                    // setInjected is an @Inject method, so a successful inject clears the flag; if
                    // it is still true, the injector did not reach this class's members and
                    // startup fails.
                    if (needToInject) {
                        throw IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication")
                    }
                }
            }
        }
    }

    /**
     * Runs as part of member injection, and marks injection as done.
     */
    @Inject
    internal fun setInjected() {
        needToInject = false
    }
}
