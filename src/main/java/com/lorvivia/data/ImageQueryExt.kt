package com.lorvivia.data

import com.lorvivia.core.Constants
import com.lorvivia.domain.ImageQuery

/**
 * The background category id marks user images.
 */
fun ImageQuery.isUserImage(): Boolean = categoryId == Constants.CATEGORY_ID_BACKGROUND
