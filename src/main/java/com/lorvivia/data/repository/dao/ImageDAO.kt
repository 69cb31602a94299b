package com.lorvivia.data.repository.dao

import com.lorvivia.data.db.model.DbImageVariation
import com.lorvivia.data.db.model.DbTask
import com.lorvivia.data.defaultQuery
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageType

object ImageDAO {

    /**
     * True when a task with action 1 and status 0 exists for the image. A null imageType matches a
     * task of any type.
     */
    fun isLoading(id: Int, imageType: ImageType? = null): Boolean {
        return defaultQuery<DbTask>()
                .equalTo("imageId", id).equalTo("action", 1).equalTo("status", 0)
                .apply {
                    if (imageType != null)
                        equalTo("type", imageType.ordinal)
                }
                .findFirst() != null
    }

    /**
     * Same check as isLoading, but for action 0.
     */
    fun isLoadingActionDownload(id: Int, imageType: ImageType? = null): Boolean {
        return defaultQuery<DbTask>()
                .equalTo("imageId", id).equalTo("action", 0).equalTo("status", 0)
                .apply {
                    if (imageType != null)
                        equalTo("type", imageType.ordinal)
                }
                .findFirst() != null
    }

    fun imageFrom(id: Int, imageType: ImageType): Image? {
        // Returns null when no variation is stored for this type.
        val dbImageVariation = variation(id, imageType) ?: return null
        return Image(id, dbImageVariation.url, imageType)
    }

    internal fun variation(id: Int, imageType: ImageType): DbImageVariation? {
        // The variation key is the id, an underscore, then the type's string name, e.g. "42_" plus
        // stringName.
        return defaultQuery<DbImageVariation>().equalTo("id", "${id}_${imageType.stringName}").findFirst()
    }

}
