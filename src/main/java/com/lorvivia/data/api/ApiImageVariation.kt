package com.lorvivia.data.api

/**
 * One size of an image: its resolution, its size in bytes and where to load it.
 */
data class ApiImageVariation(var resolution: ApiResolution = ApiResolution(0, 0),
                             var size: Long = 0,
                             var url: String = ""): ApiObject
