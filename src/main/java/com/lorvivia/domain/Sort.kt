/*
 * Source-only annotation restricting annotated strings to five sort orders: bestsellers, date,
 * position, random and rating.
 */
package com.lorvivia.domain

import androidx.annotation.StringDef

@StringDef(
    Sort.BESTSELLERS, Sort.DATE, Sort.POSITION, Sort.RATING, Sort.RANDOM
)
@Retention(AnnotationRetention.SOURCE)
annotation class Sort {
    companion object {
        const val BESTSELLERS = "bestsellers"
        const val DATE = "date"
        const val POSITION = "position"
        const val RANDOM = "random"
        const val RATING = "rating"
    }
}
