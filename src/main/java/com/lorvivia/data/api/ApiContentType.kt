package com.lorvivia.data.api

import com.google.gson.annotations.SerializedName

/**
 * DbImage stores the ordinal, so FREE stays first (ordinal 0 is DbImage's default). stringName is
 * what requests send as types[], and the same name is read from content_type.
 */
enum class ApiContentType(val stringName: String) {
    @SerializedName("free")
    FREE("free"),
    @SerializedName("private")
    PRIVATE("private")
}
