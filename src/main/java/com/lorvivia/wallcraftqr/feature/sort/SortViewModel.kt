/*
 * Carries a chosen SortItem to observers through a LiveEvent, which delivers each posted value as
 * a one-shot event; selectSort is its only writer and state is the read-only view of it.
 */
package com.lorvivia.wallcraftqr.feature.sort

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.lorvivia.wallcraftqr.model.SortItem

class SortViewModel : ViewModel(), LifecycleObserver {

	private val sortEvent: LiveEvent<SortItem> = LiveEvent()

	fun selectSort(value: SortItem) {
		sortEvent.value = value
	}

	val state: LiveData<SortItem> = sortEvent
}
