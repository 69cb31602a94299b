/*
 * Realm row for one variation of an image: its type name, resolution, size and URL, copied from
 * API data.
 */
package com.lorvivia.data.db.model

import com.lorvivia.data.api.ApiImageType
import com.lorvivia.data.api.ApiImageVariation
import com.lorvivia.domain.ImageType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbImageVariation(
    @PrimaryKey var id: String = "",
    var name: String = ImageType.PORTRAIT.stringName,
    var resolution: DbResolution? = null,
    var size: Long = 0,
    var url: String = ""
) : RealmObject() {

    /**
     * The id joins the image id and the type name, so image 42 with type name X gets the id
     * "42_X", which gives one row per image and type.
     */
    constructor(imageId: Int, type: ApiImageType, apiImageVariation: ApiImageVariation) : this(
        id = "${imageId}_${type.stringName}",
        name = type.stringName,
        resolution = DbResolution(apiImageVariation.resolution),
        size = apiImageVariation.size,
        url = apiImageVariation.url
    )
}
