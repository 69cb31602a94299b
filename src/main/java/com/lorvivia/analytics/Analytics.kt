/*
 * Sends analytics events and user properties to Firebase Analytics through one singleton. Each
 * send overload turns its input into an event name and an optional Bundle, then calls logEvent.
 * logEvent forwards the pair to Firebase and, in debug mode, also records it. init must run before
 * any send or property call, because firebaseAnalytics is lateinit and throws until it is
 * assigned. Names made of several parts are joined with SEPARATOR.
 */
package com.lorvivia.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {
    const val SEPARATOR = "_"
    /**
     * Filled only while debugMode is true, and nothing in this object clears it, so it grows with
     * every logged event.
     */
    val loggedEvents = ArrayList<Pair<String, Bundle?>>()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var debugMode: Boolean = false

    fun logEvent(name: String, bundle: Bundle?) {
        if (debugMode) {
            loggedEvents.add(Pair(name, bundle))
        }
        firebaseAnalytics.logEvent(name, bundle)
    }

    fun init(context: Context, isDebug: Boolean) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        this.debugMode = isDebug
    }

    fun send(event: Event) {
        val bundle = Bundle()
        // The event name comes from Event.toString(), and the bundle is sent even when it holds no
        // value.
        val value = event.value()
        if (value != null) bundle.putString("value", value)
        logEvent(event.toString(), bundle)
    }

    fun setUserProperties(properties: Map<String, String>) {
        properties.forEach { (key, value) -> setUserProperty(key, value) }
    }

    fun setUserProperty(key: String, value: String) = firebaseAnalytics.setUserProperty(key, value)

    /**
     * The parts ["user", "lang"] become the key "user_lang", and a null property is handed to
     * Firebase unchanged.
     */
    fun setUserProperty(propertyParts: List<String>, property: String?) = firebaseAnalytics.setUserProperty(propertyParts.joinToString(separator = SEPARATOR), property)

    fun send(name: String, value: String? = null) {
        val bundle = Bundle()
        if (value != null) bundle.putString("value", value)
        logEvent(name, bundle)
    }

    /**
     * A null map sends a null bundle, while the other send overloads always send a Bundle.
     */
    fun send(eventParts: List<String>, eventParams: Map<String, Any?>? = null) {
        val event = eventParts.joinToString(separator = SEPARATOR)
        var bundle: Bundle? = null
        if (eventParams != null) {
            bundle = Bundle()
            eventParams.forEach {
                // Only these types are copied. A null value or any other type is skipped without
                // error, so a non-null map still yields a Bundle even when nothing in it matches.
                it.value.let { value ->
                    when (value) {
                        is Boolean -> bundle.putBoolean(it.key, value)
                        is Int -> bundle.putInt(it.key, value)
                        is Long -> bundle.putLong(it.key, value)
                        is Char -> bundle.putChar(it.key, value)
                        is Float -> bundle.putFloat(it.key, value)
                        is Double -> bundle.putDouble(it.key, value)
                        is String -> bundle.putString(it.key, value)
                    }
                }
            }
        }
        logEvent(event, bundle)
    }
}
