/*
 * Realm row holding a width and a height, built directly or from an API resolution.
 */
package com.lorvivia.data.db.model

import com.lorvivia.data.api.ApiResolution
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DbResolution(
        @PrimaryKey var id: String = "",
        var width: Int = 0,
        var height: Int = 0
) : RealmObject() {

    /**
     * The id joins width and height, so 1920 by 1080 gives "1920_1080".
     */
    constructor(apiResolution: ApiResolution) : this(
        "${apiResolution.width}_${apiResolution.height}",
        apiResolution.width,
        apiResolution.height
    )
}
