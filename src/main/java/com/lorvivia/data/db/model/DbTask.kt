/*
 * Stores a domain Task as a Realm record keyed by id, copying each of its fields through the
 * secondary constructor. The task's size is kept as a linked DbResolution object rather than as
 * plain numbers. The companion constants give field names as strings for use in Realm queries.
 */
package com.lorvivia.data.db.model

import com.lorvivia.domain.Task
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm can subclass it and build it with
 * no arguments; an unset id defaults to -1.
 */
open class DbTask(
        @PrimaryKey var id: Long = -1,
        var downloadId: Long? = null,
        var imageId: Int = 0,
        var taskUrl: String = "",
        var taskPreviewUrl: String = "",
        var action: Int = 0,
        var type: Int = 0,
        var downloadType: Int = 0,
        var status: Int = 0,
        var date: String? = null,
        var resolution: DbResolution? = null,
        var bytesTotal: Long = 0
) : RealmObject() {
    /**
     * The resolution id joins width and height with an underscore, so a 1080 by 1920 task links to
     * DbResolution "1080_1920", and tasks of equal size get the same key.
     */
    constructor(task: Task) : this(
            id = task.id,
            downloadId = task.downloadId,
            imageId = task.imageId,
            taskUrl = task.taskUrl,
            taskPreviewUrl = task.taskPreviewUrl,
            action = task.action,
            type = task.type,
            downloadType = task.downloadType,
            status = task.status,
            date = task.date,
            resolution = DbResolution(id = "${task.width}_${task.height}", width = task.width, height = task.height),
            bytesTotal = task.bytesTotal
    )

    companion object {
        const val TITLE_FIELD_IMAGE_ID = "imageId"
        const val TITLE_FIELD_DOWNLOAD_ID = "downloadId"
        const val TITLE_FIELD_TASK_URL = "taskUrl"
        const val TITLE_FIELD_TASK_PREVIEW_URL = "taskPreviewUrl"
        const val TITLE_FIELD_TYPE = "type"
        const val TITLE_FIELD_ACTION = "action"
        const val TITLE_FIELD_DOWNLOAD_TYPE = "downloadType"
        const val TITLE_FIELD_STATUS = "status"
        const val TITLE_FIELD_DATE = "date"
        // The width and height names match DbResolution's constructor properties, not fields
        // declared on DbTask itself.
        const val TITLE_FIELD_WIDTH = "width"
        const val TITLE_FIELD_HEIGHT = "height"
        const val TITLE_FIELD_SIZE = "bytesTotal"
    }
}
