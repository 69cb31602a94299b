@file:JvmName("ImageQueryExtKt")

package com.lorvivia.data

import com.lorvivia.domain.ImageQuery

/**
 * -3.toLong() parses as -(3.toLong()), which is still -3L, the category id marking user images.
 */
fun ImageQuery.isUserImage(): Boolean = categoryId == -3.toLong()
