/*
 * Source-only annotation limiting annotated strings to the two popularity values, download or set.
 */
package com.lorvivia.domain

import androidx.annotation.StringDef

@StringDef(Popularity.DOWNLOAD, Popularity.SET)
@Retention(AnnotationRetention.SOURCE)
annotation class Popularity {
    companion object {
        const val DOWNLOAD = "download"
        const val SET = "set"
    }
}
