/*
 * Maps each image type to the string name it carries.
 */
package com.lorvivia.domain

enum class ImageType(val stringName: String) {
    ORIGINAL("original"),
    LANDSCAPE("adapted_landscape"),
    PORTRAIT("adapted"),
    PREVIEW("preview_small");

}
