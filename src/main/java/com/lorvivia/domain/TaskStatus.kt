/*
 * Int annotation limiting a task's status to NEW (0), Task's default, or CANCELED (1), FAILED (2),
 * COMPLETE (3).
 */
package com.lorvivia.domain

import androidx.annotation.IntDef

@IntDef(TaskStatus.NEW, TaskStatus.CANCELED, TaskStatus.FAILED, TaskStatus.COMPLETE)
@Retention(AnnotationRetention.SOURCE)
annotation class TaskStatus {
    companion object {
        const val NEW = 0
        const val CANCELED = 1
        const val FAILED = 2
        const val COMPLETE = 3
    }
}
