/*
 * Mutable, parcelable screen size that defaults to the Constants screen dimensions; set overwrites
 * both fields, falling back to those defaults.
 */
package com.lorvivia.domain

import android.os.Parcelable
import com.lorvivia.core.Constants
import kotlinx.parcelize.Parcelize

@Parcelize
data class Resolution(var width: Int = Constants.DEFAULT_SCREEN_WIDTH, var height: Int = Constants.DEFAULT_SCREEN_HEIGHT) :
    Parcelable {

    val max: Int
        get() {
            // Larger side: 1080x1920 gives 1920, and equal sides give height.
            return if (width <= height) height else width
        }

    fun set(width: Int = Constants.DEFAULT_SCREEN_WIDTH, height: Int = Constants.DEFAULT_SCREEN_HEIGHT) {
        this.width = width
        this.height = height
    }
}
