/*
 * Holds one page of items of a single ApiObject subtype together with its paging data, and is
 * itself an ApiObject.
 */
package com.lorvivia.data.api

import java.util.Calendar
import java.util.Date

data class ApiPaginatedListResponse<T : ApiObject>
(
        var response_time: Date = Calendar.getInstance().time,
        var items: List<T> = emptyList(),
        var count: Int = 0,
        var shuffle_key: Int? = null,
        var coming_unpublished_images: Int? = null,
        var last_published_id: Long = 0L,
        var first_published_id: Long = 0L
) : ApiObject
