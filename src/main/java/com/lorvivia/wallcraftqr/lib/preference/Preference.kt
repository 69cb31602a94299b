/*
 * Stores app settings in the default SharedPreferences, with each property reading a key with a
 * fallback value and writing it back. Structured values go through loadJson and saveJson: they are
 * stored as Gson strings and rebuilt with a TypeToken, so generic types such as maps and pairs
 * survive the round trip. The companion holds every key name. clear wipes these entries together
 * with the separate analytics store.
 */
package com.lorvivia.wallcraftqr.lib.preference

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvivia.domain.ImageQuery
import com.lorvivia.wallcraftqr.di.PerApplication
import com.lorvivia.wallpaper.analytics.AnalyticsPrefs

import ja.burhanrashid52.photoeditor.MultiTouchListener

import java.util.Date

import javax.inject.Inject

@PerApplication
class Preference @Inject constructor(context: Context) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val analyticsPrefs = AnalyticsPrefs(context)

    /**
     * Falls back to "date" when no sort has been saved.
     */
    val sort: String?
        get() = prefs.getString(SORT, "date")

    fun setSort(value: String?) = prefs.edit { putString(SORT, value).apply() }

    var viewInfo: MultiTouchListener.ViewInfo?
        get() = loadJson(QR_VIEW_INFO, object : TypeToken<MultiTouchListener.ViewInfo>() {})
        set(value) = saveJson(QR_VIEW_INFO, value)

    var viewedHintMap: MutableMap<String, Boolean>?
        get() = loadJson(VIEWED_HINT, object : TypeToken<MutableMap<String, Boolean>>() {})
        set(value) = saveJson(VIEWED_HINT, value!!)

    var lastPair: Pair<ImageQuery, Int>?
        get() = loadJson(IMAGE_QUERY, object : TypeToken<Pair<ImageQuery, Int>>() {})
        set(value) {
            saveJson(IMAGE_QUERY, value)
        }

    var isFirstRunning: Boolean
        get() = !prefs.contains(PREF_IS_FIRST_RUNNING) || prefs.getBoolean(PREF_IS_FIRST_RUNNING, true)
        set(value) {
            prefs.edit { putBoolean(PREF_IS_FIRST_RUNNING, value).apply() }
        }

    var lastTimeOpen: Long
        get() = prefs.getLong(LAST_TIME_OPEN, Date().time)
        set(value) {
            prefs.edit {
                this.putLong(LAST_TIME_OPEN, value)
            }
        }

    var userPseudoId: String?
        get() = prefs.getString(USER_PSEUDO_ID, null)
        set(value) {
            prefs.edit { putString(USER_PSEUDO_ID, value).apply() }
        }

    var qrContent: String?
        get() = prefs.getString(QR_CONTENT, null)
        set(value) {
            prefs.edit { putString(QR_CONTENT, value).apply() }
        }

    var dailyOpenAppCounter: Int
        get() = prefs.getInt(DAILY_OPEN_APP_COUNTER, 1)
        set(value) {
            prefs.edit { this.putInt(DAILY_OPEN_APP_COUNTER, value) }
        }

    var firstRunningDate: Long
        get() = prefs.getLong(FIRST_RUNNING_DATE, 0)
        set(value) {
            prefs.edit { this.putLong(FIRST_RUNNING_DATE, value) }
        }

    /**
     * Returns null when the key is missing or holds an empty string; otherwise Gson parses it into
     * the type captured by the TypeToken.
     */
    fun <T> loadJson(key: String, typeToken: TypeToken<T>) =
      prefs.getString(key, null)?.let { json ->
          if (json.isNotEmpty()) {
              Gson().fromJson<T>(json, typeToken.type)
          } else null
      }

    /**
     * A null value is written as the JSON text null, which loadJson turns back into null.
     */
    fun saveJson(key: String, value: Any?) =
      prefs.edit { putString(key, Gson().toJson(value)) }

    fun clear() {
        analyticsPrefs.clear()
        // Removes every key in the default preferences file, not only the ones named in the
        // companion.
        prefs.edit().clear().apply()
    }

    /**
     * Resets only the saved view layout and the last query pair; all other settings are kept.
     */
    fun appStartClear() {
        viewInfo = null
        lastPair = null
    }

    companion object {

        const val SORT = "sort"
        const val QR_VIEW_INFO = "qr_view_info"
        const val VIEWED_HINT = "viewed_hint"
        const val IMAGE_QUERY = "image_query"
        const val PREF_IS_FIRST_RUNNING = "is_first_running"
        const val LAST_TIME_OPEN = "last_time_open"
        const val USER_PSEUDO_ID = "user_pseudo_id"
        const val QR_CONTENT = "qr_content"
        const val DAILY_OPEN_APP_COUNTER = "daily_open_app_counter"
        const val FIRST_RUNNING_DATE = "first_running_date"
    }

}
