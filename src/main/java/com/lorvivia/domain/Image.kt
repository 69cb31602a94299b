/*
 * Parcelable image record pairing an id and url with an ImageType.
 */
package com.lorvivia.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(val id: Int, val url: String, val type: ImageType) : Parcelable
