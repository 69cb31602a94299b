/*
 * Publishes ContentInfo updates: assigning data stores the value and posts a fresh copy of it to
 * observers.
 */
package com.lorvivia.data.repository.livedata

import androidx.lifecycle.LiveData

class ImagesStatsLiveData : LiveData<ContentInfo>() {

    internal var data = ContentInfo()
        set(value) {
            field = value
            postValue(ContentInfo(value.exclusiveImages, value.double, value.freeImages, value.parallax, value.newCounter))
        }

}
