package com.lorvivia.data.repository.dao

import com.lorvivia.data.db.model.DbImageVariation
import com.lorvivia.data.db.model.DbTask
import com.lorvivia.data.defaultQuery
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageType
import com.lorvivia.domain.TaskAction
import com.lorvivia.domain.TaskStatus

object ImageDAO {

    /**
     * True when a task with action DOWNLOAD_AND_SET and status NEW exists for the image. A null
     * imageType matches a task of any type.
     */
    fun isLoading(id: Int, imageType: ImageType? = null): Boolean {
        return defaultQuery<DbTask>()
                .equalTo("imageId", id).equalTo("action", TaskAction.DOWNLOAD_AND_SET).equalTo("status", TaskStatus.NEW)
                .apply {
                    if (imageType != null)
                        equalTo("type", imageType.ordinal)
                }
                .findFirst() != null
    }

    /**
     * Same check as isLoading, but for action DOWNLOAD.
     */
    fun isLoadingActionDownload(id: Int, imageType: ImageType? = null): Boolean {
        return defaultQuery<DbTask>()
                .equalTo("imageId", id).equalTo("action", TaskAction.DOWNLOAD).equalTo("status", TaskStatus.NEW)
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
