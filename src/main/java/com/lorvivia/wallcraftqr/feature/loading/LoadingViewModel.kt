/*
 * Holds a loading flag: setLoading pushes each value into a LiveEvent, which observers see only as
 * read-only LiveData state.
 */
package com.lorvivia.wallcraftqr.feature.loading

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent

class LoadingViewModel : ViewModel(), LifecycleObserver {

    private val loadingEvent = LiveEvent<Boolean>()
    val state: LiveData<Boolean> = loadingEvent

    fun setLoading(isLoading: Boolean) {
        loadingEvent.value = isLoading
    }
}
