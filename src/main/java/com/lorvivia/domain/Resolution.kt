package com.lorvivia.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resolution(var width: Int = 1080, var height: Int = 1920) :
    Parcelable {

    /**
     * Longer side whatever the orientation: 1080x1920 and 1920x1080 both give 1920.
     */
    val max: Int
        get() {
            return if (width <= height) height else width
        }

    fun set(width: Int = 1080, height: Int = 1920) {
        this.width = width
        this.height = height
    }
}
