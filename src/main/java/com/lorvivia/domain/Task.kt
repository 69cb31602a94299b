/*
 * Mutable record of one download job holding the image, its URLs, action and status codes, size
 * and byte total; id starts at -1.
 */
package com.lorvivia.domain

data class Task(
    var id: Long = -1,
    var downloadId: Long? = null,
    var imageId: Int = 0,
    var taskUrl: String = "",
    var taskPreviewUrl: String = "",
    @TaskAction var action: Int = TaskAction.DOWNLOAD,
    var type: Int = 0,
    var downloadType: Int = 0,
    @TaskStatus var status: Int = TaskStatus.NEW,
    var date: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var bytesTotal: Long = 0,
)
