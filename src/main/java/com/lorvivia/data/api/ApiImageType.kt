package com.lorvivia.data.api

import com.google.gson.annotations.SerializedName

/**
 * The keys of ApiImage.variations. stringName equals domain.ImageType's, since ImageDAO finds a
 * stored variation by "${imageId}_${ImageType.stringName}".
 */
enum class ApiImageType(val stringName: String) {
    @SerializedName("original")
    ORIGINAL("original"),
    @SerializedName("adapted_landscape")
    LANDSCAPE("adapted_landscape"),
    @SerializedName("adapted")
    PORTRAIT("adapted"),
    @SerializedName("preview_small")
    PREVIEW("preview_small")
}
