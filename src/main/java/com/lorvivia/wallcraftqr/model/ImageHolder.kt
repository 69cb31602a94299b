/*
 * Holds the currently selected image id for one activity scope and calls each registered callback
 * whenever that id is assigned. Separately, it keeps a per-id record of whether an image finished
 * loading.
 */
package com.lorvivia.wallcraftqr.model

import com.lorvivia.wallcraftqr.di.PerActivity
import javax.inject.Inject

@PerActivity
class ImageHolder @Inject constructor() {
    private val listeners = ArrayList<(id: Int) -> Unit>()
    /**
     * Maps an image id to its loaded flag. isImageLoaded returns null for ids never recorded,
     * which callers can tell apart from false.
     */
    private val loadedImages = LinkedHashMap<Int, Boolean>()

    /**
     * Starts at -1 before any selection. Every assignment, even of an unchanged value, runs all
     * listeners synchronously on the assigning thread.
     */
    var imageId: Int = -1
        set(value) {
            field = value
            notifyListeners(value)
        }

    private fun notifyListeners(id: Int) {
        // Locks the same list that addListener and removeListener lock, so registration changes
        // from other threads wait until this round of calls ends.
        synchronized(listeners) {
            for (l in listeners) {
                l(id)
            }
        }
    }

    @Synchronized
    fun addListener(imageHolderListener: (id: Int) -> Unit) {
        synchronized(listeners) {
            listeners.add(imageHolderListener)
        }
    }

    @Synchronized
    fun removeListener(imageHolderListener: (id: Int) -> Unit) {
        synchronized(listeners) {
            if (listeners.isNotEmpty()) {
                // Lambdas compare by reference, so only the exact instance passed to addListener
                // is removed.
                listeners.remove(imageHolderListener)
            }
        }
    }

    fun isImageLoaded(id: Int): Boolean? {
        return loadedImages[id]
    }

    fun setImageLoaded(id: Int, loaded: Boolean) {
        loadedImages[id] = loaded
    }
}
