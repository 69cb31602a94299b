/*
 * Describes one image record as a mutable data class where every property has a default, so it can
 * be built empty and filled in field by field.
 */
package com.lorvivia.data.api

import java.util.Calendar
import java.util.Date

data class ApiImage(var id: Int = 0,
                    var description: String = "",
                    var downloads: Int = 0,
                    var variations: Map<ApiImageType, ApiImageVariation> = mapOf(),
                    var author: String = "",
                    var license: String = "",
                    var tags: List<String> = emptyList(),
                    var source_link: String = "",
                    var category_id: Int = 0,
                    var uploaded_at: Date = Calendar.getInstance().time,
                    var content_type: ApiContentType = ApiContentType.FREE,
                    var colors: List<List<Int>> = emptyList(),
                    var theme_color: List<Int> = emptyList(),
                    var user_id: Long = 0L): ApiObject
