/*
 * Int annotation for a task's action: 0 for download, 1 for download and set.
 */
package com.lorvivia.domain

import androidx.annotation.IntDef

@IntDef(TaskAction.DOWNLOAD, TaskAction.DOWNLOAD_AND_SET)
@Retention(AnnotationRetention.SOURCE)
annotation class TaskAction {
    companion object {
        const val DOWNLOAD = 0
        const val DOWNLOAD_AND_SET = 1
    }
}
