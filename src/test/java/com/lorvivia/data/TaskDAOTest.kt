/*
 * Checks TaskDAO's stored tasks. Adding a task for an image and type that already has one replaces
 * it, and a task updated with a download id can be found by that id. Cancelling the active install
 * works once, then reports nothing more to cancel. setUp empties DbTask, so each test sees only
 * its own tasks.
 */
package com.lorvivia.data

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.lorvivia.data.db.model.DbTask
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.TaskDAO
import com.lorvivia.domain.Task
import com.lorvivia.domain.TaskAction
import com.lorvivia.domain.TaskStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDAOTest {

    @Before
    fun setUp() {
        Repository.init(RuntimeEnvironment.getApplication())
        transact { it.delete(DbTask::class.java) }
    }

    @Test
    fun addingATaskForTheSameImageAndTypeReplacesIt() {
        TaskDAO.addAsync(Task(imageId = 5, type = 1, width = 10, height = 20))
        // Same image id and type as the task above, so the test expects one task holding the newer
        // width.
        TaskDAO.addAsync(Task(imageId = 5, type = 1, width = 30, height = 40))

        assertEquals(30, TaskDAO.getTask(5, 1)!!.width)
        assertEquals(1, TaskDAO.getTasksByImageId(5L).size)
    }

    @Test
    fun updateIsFoundByDownloadId() {
        val task = Task(imageId = 7, type = 2)
        TaskDAO.addAsync(task)
        // The download id is set only after the task is added, so the lookup by 42 depends on
        // update storing it.
        task.downloadId = 42L
        task.status = TaskStatus.COMPLETE
        TaskDAO.update(task)

        assertEquals(TaskStatus.COMPLETE, TaskDAO.getTaskByDownloadId(42L)!!.status)
        assertEquals(7, TaskDAO.getTaskByDownloadId(42L)!!.imageId)
    }

    @Test
    fun cancelingTheActiveInstallMarksItCanceledOnce() {
        val downloads = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        TaskDAO.addAsync(Task(imageId = 9, type = 1, action = TaskAction.DOWNLOAD_AND_SET))

        // The first cancel returns image id 9 and marks the task CANCELED.
        assertEquals(9, runBlocking { TaskDAO.cancelActiveInstallIfExistAsync(downloads).await() }.get())
        assertEquals(TaskStatus.CANCELED, TaskDAO.getTask(9, 1)!!.status)
        // The task is already cancelled, so a second call finds no active install and gives -1.
        assertEquals(-1, runBlocking { TaskDAO.cancelActiveInstallIfExistAsync(downloads).await() }.get())
    }
}
