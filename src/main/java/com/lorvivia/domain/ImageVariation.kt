/*
 * Parcelable record of one image variant's url, resolution and size.
 */
package com.lorvivia.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageVariation(
        val url: String,
        val resolution: Resolution,
        val size: Long) : Parcelable
