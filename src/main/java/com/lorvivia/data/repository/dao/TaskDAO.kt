/*
 * Reads and writes DbTask rows in Realm and turns them into domain Task objects. New tasks are
 * built by makeTask or getOrMakeTask from the image's full and preview variations, then stored by
 * addSync or addAsync, which first delete an existing row with the same imageId and type and
 * assign a fresh id from Repository.nextId. Single-task lookups return the first matching row. The
 * async methods run inside transactAsync and return a Deferred, and the two that cancel or clear
 * tasks also remove their downloads from the DownloadManager.
 */
package com.lorvivia.data.repository.dao

import android.app.DownloadManager
import com.lorvivia.data.db.model.DbTask
import com.lorvivia.data.defaultQuery
import com.lorvivia.data.query
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.transact
import com.lorvivia.data.transactAsync
import com.lorvivia.domain.DownloadType
import com.lorvivia.domain.ImageType
import com.lorvivia.domain.Task
import com.lorvivia.domain.TaskAction
import com.lorvivia.domain.TaskStatus
import io.realm.Realm
import kotlinx.coroutines.Deferred
import java.util.concurrent.atomic.AtomicInteger

object TaskDAO {

    fun getTaskById(taskId: Long): Task? {
        return defaultQuery<DbTask>().equalTo("id", taskId).findFirst()?.makeTask()
    }

    fun getTaskByDownloadId(downloadId: Long): Task? {
        return defaultQuery<DbTask>().equalTo("downloadId", downloadId).findFirst()?.makeTask()
    }

    fun getTaskByImageId(imageId: Int): Task? {
        return defaultQuery<DbTask>().equalTo("imageId", imageId).findFirst()?.makeTask()
    }


    fun getTasksByImageId(imageId: Long): List<Task> {
        return defaultQuery<DbTask>()
                .equalTo("imageId", imageId)
                .findAll()
                .map { it.makeTask() }
    }

    /**
     * A task without a resolution gets width and height 0.
     */
    internal fun DbTask.makeTask(): Task {
        return Task(id, downloadId, imageId, taskUrl, taskPreviewUrl, action,
                type, downloadType, status,
                date, resolution?.width ?: 0, resolution?.height?: 0, bytesTotal)
    }

    fun getTask(imageId: Int, type: Int): Task? {
        return defaultQuery<DbTask>().equalTo("imageId", imageId)
                .equalTo("type", type).findFirst()?.makeTask()
    }

    fun removeAllAsync(downloadManager: DownloadManager): Deferred<Unit> {
        // Tasks with a null downloadId are skipped by mapNotNull, and remove is only called when
        // at least one id exists; afterwards every DbTask row is deleted.
        return transactAsync(Unit, { r ->
            r.where(DbTask::class.java).findAll().mapNotNull { it.downloadId }.also {
                if (it.isNotEmpty())
                    downloadManager.remove(*it.toLongArray())
            }
            r.delete(DbTask::class.java)
        })
    }

    /**
     * Only the first row matching imageId and type is deleted, so re-adding a task for the same
     * pair replaces the earlier one instead of adding a second.
     */
    fun addSync(task: Task) {
        transact({ r ->
            r.where(DbTask::class.java)
                    .equalTo("imageId", task.imageId)
                    .equalTo("type", task.type)
                    .findAll().deleteFirstFromRealm()
            // The new id is written back into the caller's task object, so the caller can use it
            // after the transaction.
            task.id = Repository.nextId(DbTask::class.java, r).toLong()
            r.insertOrUpdate(DbTask(task))
        })
    }

    /**
     * Unlike addSync, this keeps task.id and deletes nothing before writing.
     */
    fun update(task: Task) {
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            realm.insertOrUpdate(DbTask(task))
            realm.commitTransaction()
        }
    }

    fun addAsync(task: Task): Deferred<Unit> {
        return transactAsync(Unit, { r ->
            r.where(DbTask::class.java)
                    .equalTo("imageId", task.imageId)
                    .equalTo("type", task.type)
                    .findAll().deleteFirstFromRealm()
            task.id = Repository.nextId(DbTask::class.java, r).toLong()
            r.insertOrUpdate(DbTask(task))
        })
    }

    fun removeAsync(id: Long): Deferred<Unit> {
        return transactAsync(Unit, { r ->
            r.where(DbTask::class.java).equalTo("id", id).findAll().deleteFirstFromRealm()
        })
    }

    fun makeTask(imageId: Int, action: Int, type: ImageType): Task? {
        val variationFull = ImageDAO.variation(imageId, type)
        val variationPreview = ImageDAO.variation(imageId, ImageType.PREVIEW)
        val resolution = variationFull?.resolution
        // Returns null unless both variations exist and the full variation has a resolution.
        return if (variationFull != null && variationPreview != null && resolution != null) {
            Task().apply {
                this.imageId = imageId
                this.action = action
                // Stored as the ordinal, which is the form getTask and getOrMakeTask compare
                // against.
                this.type = type.ordinal
                status = TaskStatus.NEW

                width = resolution.width
                height = resolution.height
                // Size and url come from the requested variation, and only the preview url comes
                // from the PREVIEW variation.
                bytesTotal = variationFull.size
                taskUrl = variationFull.url
                taskPreviewUrl = variationPreview.url
                downloadType = DownloadType.IMAGE.ordinal
            }
        } else null
    }

    fun getOrMakeTask(imageId: Int, action: Int, type: ImageType): Task? {
        // A stored task is reused only while it is NEW and has the same action; for example, a
        // CANCELED task or one with a different action leads to a fresh, unsaved task from
        // makeTask.
        return getTask(imageId, type.ordinal).let { task ->
            if (task == null || task.status != TaskStatus.NEW || task.action != action) {
                return@let makeTask(imageId, action, type)
            } else task
        }
    }

    fun cancelActiveInstallIfExistAsync(downloadManager: DownloadManager): Deferred<AtomicInteger> {
        // Stays -1 when no task with action DOWNLOAD_AND_SET and status NEW exists. Otherwise it
        // holds the imageId of the task whose download was removed and whose status was set to
        // CANCELED.
        val imageId = AtomicInteger(-1)
        return transactAsync(imageId, { r ->
            r.query<DbTask>()
                    .equalTo("action", TaskAction.DOWNLOAD_AND_SET)
                    .equalTo("status", TaskStatus.NEW)
                    .findFirst()?.also {
                        // The download is removed only when the task has a downloadId, but the
                        // status is set to CANCELED either way.
                        it.downloadId?.let { downloadId -> downloadManager.remove(downloadId) }
                        it.status = TaskStatus.CANCELED
                        r.insertOrUpdate(it)
                        imageId.set(it.imageId)
                    }

        })

    }

}
