package com.lorvivia.wallpaper.analytics

import android.content.Context
import androidx.core.content.edit

/**
 * The analytics user, the first open time and the start times of timed tasks, in a preferences
 * file of their own.
 */
class AnalyticsPrefs(context: Context) {
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * 0 means no user.
     */
    var userId: Long
        get() = preferences.getLong(KEY_USER_ID, 0L)
        set(value) = preferences.edit { putLong(KEY_USER_ID, value) }

    var username: String?
        get() = preferences.getString(KEY_USERNAME, null)
        set(value) = preferences.edit { putString(KEY_USERNAME, value) }

    /**
     * The time of the first open in ms, recorded on the first run; 0 when unknown (the first run
     * came before it was recorded).
     */
    fun firstOpenTime(isFirstRunning: Boolean): Long {
        if (isFirstRunning && !preferences.contains(KEY_FIRST_OPEN_TIME)) {
            preferences.edit { putLong(KEY_FIRST_OPEN_TIME, System.currentTimeMillis()) }
        }
        return preferences.getLong(KEY_FIRST_OPEN_TIME, 0L)
    }

    /**
     * Records now as the start of the task.
     */
    fun addTask(taskId: Long) = preferences.edit { putLong(KEY_TASK + taskId, System.currentTimeMillis()) }

    /**
     * The start of the task in ms, 0 if it was not started.
     */
    fun getTask(taskId: Long): Long = preferences.getLong(KEY_TASK + taskId, 0L)

    fun removeTask(taskId: Long) = preferences.edit { remove(KEY_TASK + taskId) }

    fun clear() = preferences.edit { clear() }

    companion object {
        private const val PREFS_NAME = "analytics_prefs"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USERNAME = "username"
        private const val KEY_FIRST_OPEN_TIME = "first_open_time"
        private const val KEY_TASK = "task_"
    }
}
