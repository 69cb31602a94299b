package com.lorvivia.wallcraftqr.analytics

import com.lorvivia.domain.ImageQuery

// Category id -2 marks the history feed
val ImageQuery.feedName: String
    get() = if (categoryId == -2) "history" else if (contentTypesFlags == 3) "category" else "exclusive"
