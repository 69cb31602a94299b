/*
 * Picks the startup state from preferences and runs the startup cleanup. init returns
 * FIRST_START_STATE on first run, after resetting the hint map and storing the first-run time, and
 * otherwise returns PROCESS_STATE after updating the daily open counter. load clears the
 * repository on the IO dispatcher, then the preferences, then asks the weakly held listener to
 * open the main screen.
 */
package com.lorvivia.wallcraftqr.feature.welcome.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvivia.data.repository.Repository
import com.lorvivia.wallcraftqr.di.PerActivity
import com.lorvivia.wallcraftqr.lib.preference.Preference
import java.lang.ref.WeakReference
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PerActivity
class WelcomeViewModel @Inject constructor(
    var pref: Preference,
    var repository: Repository
) : ViewModel() {

    companion object {
        const val FIRST_START_STATE = 0
        const val NEED_AGE_STATE = 1
        const val PROCESS_STATE = 2
    }

    private var state: Int = PROCESS_STATE


    /**
     * The weak reference keeps the view model from holding the listener alive; if it has been
     * collected, openMainScreen is skipped.
     */
    private var dataListenerRef: WeakReference<DataListener?> = WeakReference(null)

    private val dataListener: DataListener?
        get() = dataListenerRef.get()

    private fun updateDailyOpenCount() {
        val currentDate = Date().time
        val currentDays = TimeUnit.MILLISECONDS.toDays(currentDate)
        val lastDays = TimeUnit.MILLISECONDS.toDays(pref.lastTimeOpen)
        // Compares whole UTC days since the epoch: a difference of 0 adds one to the counter, and
        // any other difference resets it to 1.
        if (currentDays - lastDays == 0L) {
            pref.dailyOpenAppCounter = pref.dailyOpenAppCounter + 1
        } else {
            pref.dailyOpenAppCounter = 1
        }
    }

    fun init(): Int {
        val status: Int
        if (pref.isFirstRunning) {
            status = FIRST_START_STATE
            pref.viewedHintMap = LinkedHashMap()
            pref.firstRunningDate = Date().time
        } else {
            status = PROCESS_STATE
            updateDailyOpenCount()
        }
        state = status
        return status
    }

    internal fun load(): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.clearAsync()
            }

            pref.appStartClear()

            // Runs back on the viewModelScope dispatcher, only after both clears have finished.
            dataListener?.openMainScreen()
        }
    }

    fun setDataListener(dataListener: DataListener?) {
        this.dataListenerRef = WeakReference(dataListener)
    }

    interface DataListener {
        fun openMainScreen()
    }
}
