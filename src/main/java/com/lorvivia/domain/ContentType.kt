/*
 * Defines bit flags for content types; ALL combines FREE (1) and PRIVATE (2) into 3.
 */
package com.lorvivia.domain

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ContentType {
    companion object {
        const val FREE = 1 shl 0
        const val PRIVATE = 1 shl 1
        const val ALL = FREE or PRIVATE
    }
}
