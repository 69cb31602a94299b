/*
 * Wraps a shared analytics library and Firebase Analytics for the app, and keeps the user id,
 * username and task start times in AnalyticsPrefs. init reads the stored user id, DynamicParams
 * and the first-open time from Preference, and sets them as user properties once the app starts.
 * The instance send and setUserProperty overloads and those in the companion object all forward to
 * the library, so code without an Analytics instance can still report events. startTask and
 * stopTask must be called in pairs with the same id to measure a duration.
 */
package com.lorvivia.wallcraftqr.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallpaper.analytics.AnalyticsPrefs
import java.util.Locale

class Analytics(val context: Context) {

    private val prefs = AnalyticsPrefs(context)

    val userId: Long
        get() = prefs.userId

    fun init() {
        val preference = Preference(context)
        com.lorvivia.analytics.Analytics.init(context, false)
        // A stored user id of 0 means no user, so Firebase is given null rather than the string
        // "0".
        FirebaseAnalytics.getInstance(context).setUserId(if (prefs.userId == 0L) null else prefs.userId.toString())
        setUserProperty(
            listOf("lang"), DynamicParams.lang)
        val screenSize = DynamicParams.screenSize
        val realScreenSize = DynamicParams.realScreenSize
        // Compares the usable screen size with the real one: "true" only when both width and
        // height match.
        val isRealScreenSize = screenSize.width == realScreenSize.width && screenSize.height == realScreenSize.height
        // Formats the usable size as width_height, so 1080 by 2340 becomes "1080_2340".
        setUserProperty(listOf("resolution"), java.lang.String.format(Locale.getDefault(), "%d_%d", screenSize.width, screenSize.height))
        setUserProperty(
            listOf("real_resolution"), java.lang.Boolean.toString(isRealScreenSize)
        )
        // A result of 0 is taken as no known first-open time and sends no property; otherwise
        // milliseconds are cut to whole seconds, so 1700000000123 becomes "1700000000".
        val firstOpenTime = preference.analyticsPrefs.firstOpenTime(preference.isFirstRunning)
        if (firstOpenTime != 0L) {
            setUserProperty(
                listOf("custom_first_open_time"),
                (firstOpenTime / 1000).toString()
            )
        }
    }

    fun resetUserData() {
        prefs.userId = 0L
        prefs.username = null
    }

    fun send(names: Array<String>, eventParams: Map<String, Any?>? = null) {
        send(names.asList(), eventParams)
    }

    fun setUserData(userId: Long, username: String?) {
        prefs.userId = userId
        prefs.username = username
    }

    fun setUserProperty(propertyParts: List<String>, property: String?) {
        com.lorvivia.analytics.Analytics.setUserProperty(propertyParts, property)
    }

    fun setUsernameProperty(username: String?) {
        prefs.username = username
        setUserProperty(listOf("username"), username)
    }

    fun startTask(taskId: Long) {
        prefs.addTask(taskId)
    }

    /**
     * Treats the stored value for taskId as a start time in milliseconds and returns the time
     * elapsed since then, then removes the entry, so a second stop for the same id no longer reads
     * that start time.
     */
    fun stopTask(taskId: Long): Long {
        var currentDurationTime = System.currentTimeMillis() - prefs.getTask(taskId)
        prefs.removeTask(taskId)
        return currentDurationTime
    }

    fun send(eventParts: List<String>, eventParams: Map<String, Any?>? = null) {
        com.lorvivia.analytics.Analytics.send(eventParts, eventParams)
    }

    fun send(name: String, value: String? = null) {
        com.lorvivia.analytics.Analytics.send(name, value)
    }


    companion object {

        fun send(eventParts: List<String>, eventParams: Map<String, Any?>? = null) {
            com.lorvivia.analytics.Analytics.send(eventParts, eventParams)
        }

        fun setUserProperty(propertyParts: List<String>, property: String?) {
            com.lorvivia.analytics.Analytics.setUserProperty(propertyParts, property)
        }

       fun send(name: String, value: String? = null) {
            com.lorvivia.analytics.Analytics.send(name, value)
        }

        /**
         * With no arguments this sends an empty list of event parts.
         */
        fun send(vararg names: String) {
            send(names.asList())
        }
    }
}
