@file:JvmName("ImageQueryExtKt")

package com.lorvivia.data

import com.lorvivia.domain.ImageQuery

/**
 * -3 is the category id marking user images.
 */
fun ImageQuery.isUserImage(): Boolean = categoryId == -3
