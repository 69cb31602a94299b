package com.lorvivia.data.repository.livedata

import androidx.lifecycle.LiveData

import com.lorvivia.domain.Image

/**
 * This live data object contains list of wallpapers and their total count.
 */
class WallpapersLiveData : LiveData<List<Image>>() {

    /**
     * Total number of images.
     */
    var count = 0
    private var images = ArrayList<Image>()

    /**
     * Number of loaded images.
     */
    val currentSize: Int get() = images.size
    val needLoadMore: Boolean get() {
        return currentSize < count
    }

    fun addImages(data: List<Image>) {
        val temp: ArrayList<Image> = ArrayList()
        for (i in data) {
            // Skips images whose id is already loaded. Duplicates within data itself are not
            // checked against each other.
            images.find { it.id == i.id } ?: temp.add(i)
        }
        images.addAll(temp)
        if (temp.isEmpty()) {
            // Observers get only the newly added batch, never the full list, and get an empty list
            // when nothing was new.
            postValue(emptyList())
        } else {
            postValue(temp)
        }
    }

    /**
     * Posts nothing, so observers keep the last posted batch.
     */
    fun clear() {
        count = 0
        images.clear()
        images.trimToSize()
    }
}
