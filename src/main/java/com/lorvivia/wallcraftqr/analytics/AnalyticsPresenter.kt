/*
 * Base ViewModel that collects feed analytics for a screen. handleLoad and handleRefresh each hold
 * a TimerEvent.Builder that the first call starts and the next call stops. The retry counter grows
 * with each reported retry until it is reset.
 */
package com.lorvivia.wallcraftqr.analytics

import androidx.lifecycle.ViewModel
import com.lorvivia.analytics.TimerEvent

abstract class AnalyticsPresenter : ViewModel() {

    abstract val screen: String

    private var feedIsVisible = false
    private var offset = Long.MIN_VALUE
    /**
     * Callers pass this to receive scroll offsets; Long.MIN_VALUE stands for no offset yet, the
     * value resetOffset restores.
     */
    val onOffset: (Long) -> Unit = {
        if (it != offset) offset = it
    }
    private var errorRetryCount = 0L
    private var loadTimer: TimerEvent.Builder? = null
    private var refreshTimer: TimerEvent.Builder? = null

    /**
     * Maps a sort key to the feed name used in events; unknown keys give an empty string.
     */
    protected fun String.feedKey(): String = when (this) {
        "date" -> "new"
        "position" -> "favorites"
        "random" -> "random"
        "rating" -> "rating"
        else -> ""
    }

    /**
     * Calls alternate: with no timer, one is started; with a running timer, it is stopped and
     * cleared. The "downloaded" event is sent only for the "position" sort, reported as
     * "favorites".
     */
    fun handleLoad(sort: String) {
        loadTimer?.apply {
            stop()
            if (sort == "position") Analytics.send(listOf("feed"), mapOf("downloaded" to sort.feedKey()))
            loadTimer = null
        } ?: run {
            loadTimer = TimerEvent.Builder().apply { start() }
        }
    }

    fun handleRefresh() {
        refreshTimer?.apply {
            stop()
            Analytics.send(listOf("feed", "refresh"))
            refreshTimer = null
        } ?: run {
            refreshTimer = TimerEvent.Builder().apply { start() }
        }
    }

    fun resetErrorRetryCount() {
        if (errorRetryCount != 0L) errorRetryCount = 0
    }

    fun resetOffset() {
        if (offset != Long.MIN_VALUE) offset = Long.MIN_VALUE
    }

    /**
     * The counter is raised before sending, so the first retry reports "1", the second "2", until
     * resetErrorRetryCount sets it back to 0.
     */
    fun sendErrorRetryCount() {
        errorRetryCount++

        Analytics.send(listOf("feed", "click_retry"), mapOf("value" to errorRetryCount.toString()))
    }

    fun setFeedIsVisible(isFeedVisible: Boolean) {
        if (feedIsVisible != isFeedVisible) feedIsVisible = isFeedVisible
    }
}
