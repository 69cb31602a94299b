/*
 * Persists request timestamps, a first published id and a new-images counter in the default
 * SharedPreferences. Dates are stored as strings in Constants.DATE_FORMAT with Locale.US. They
 * read back as the current time when absent or unparseable, so the Date getters never return null.
 * Each construction copies lastRequestTime into previousRequestTime, keeping the value seen before
 * this instance writes a new one.
 */
package com.lorvivia.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.lorvivia.core.Constants

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DataPrefs(context: Context) {
    private val dateFormat = SimpleDateFormat(Constants.DATE_FORMAT, Locale.US)
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Receives each value written through newImagesCounter and holds nothing until the first write
     * on this instance.
     */
    val liveData = MutableLiveData<Int>()

    var lastRequestTime: Date
        get() = loadDate(KEY_LAST_REQUEST_TIME)
        set(requestTime) {
            saveDate(KEY_LAST_REQUEST_TIME, requestTime)
        }

    var nextRequestTime: Date
        get() = loadDate(KEY_NEXT_REQUEST_TIME)
        set(requestTime) {
            saveDate(KEY_NEXT_REQUEST_TIME, requestTime)
        }

    var previousRequestTime: Date
        get() = loadDate(KEY_PREV_REQUEST_TIME)
        set(requestTime) {
            saveDate(KEY_PREV_REQUEST_TIME, requestTime)
        }

    init {
        // On a fresh install lastRequestTime has no saved value, so this stores the current time.
        previousRequestTime = lastRequestTime
    }

    /**
     * Zero stands for no id: setting null stores 0, and a stored 0 reads back as null.
     */
    var firstPublishedId: Long?
        get() = preferences.getLong(KEY_FIRST_PUBLISHED_ID, 0).takeIf { it != 0L }
        set(value) {
            preferences.edit {
                putLong(
                    KEY_FIRST_PUBLISHED_ID,
                    value ?: 0L
                )
            }
        }

    var newImagesCounter: Int
        get() = preferences.getInt(KEY_COUNTER, 0)
        set(value) {
            liveData.postValue(value)
            preferences.edit {
                putInt(
                    KEY_COUNTER,
                    value
                )
            }
        }

    private fun loadDate(key: String): Date {
        val saved = preferences.getString(key, null)
        if (saved == null) return Calendar.getInstance().time
        else try {
            return dateFormat.parse(saved)
        } catch (e: ParseException) {
            return Calendar.getInstance().time
        }
    }

    private fun saveDate(key: String, date: Date?) {
        preferences.edit {
            // A null date makes putString drop the key, so the next load returns the current time.
            val dateString = if (date == null) null else dateFormat.format(date)
            putString(
                key,
                dateString
            )
        }
    }

    fun clear() {
        // Wipes every key in the default preferences, not only this class's, and leaves liveData
        // unchanged.
        preferences.edit { clear() }
    }

    companion object {
        private const val KEY_COUNTER = "new_images_counter"
        private const val KEY_LAST_REQUEST_TIME = "last_request_time"
        private const val KEY_NEXT_REQUEST_TIME = "next_request_time"
        private const val KEY_PREV_REQUEST_TIME = "prev_request_time"
        private const val KEY_FIRST_PUBLISHED_ID = "first_published_id"
    }
}
