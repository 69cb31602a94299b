/*
 * Lists the error codes the API can report; SerializedName maps each lowercase JSON string, such
 * as "image_too_big", to its constant.
 */
package com.lorvivia.data.api

import com.google.gson.annotations.SerializedName

enum class ApiErrorType {
    @SerializedName("invalid")
    INVALID,
    @SerializedName("required")
    REQUIRED,
    @SerializedName("image_too_big")
    IMAGE_TOO_BIG,
    @SerializedName("image_too_small")
    IMAGE_TOO_SMALL,
    @SerializedName("too_much_qr_codes")
    TOO_MUCH_QR_CODES,
    @SerializedName("qr_code_not_found")
    QR_CODE_NOT_FOUND
}
