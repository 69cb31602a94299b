/*
 * Checks that a feed page saved through ImageFetchProcessor is read back the same way by
 * ImageQueryDAO, ImageDAO and Repository, and that clearing and failed transactions leave the
 * expected rows. setUp empties the stored model classes, so each test sees only its own saves. The
 * save helper builds an API page from JSON parsed by the shared gson and writes the counter and
 * the images in one transaction. It waits for that transaction with runBlocking, so the rows are
 * there before any assertion reads them.
 */
package com.lorvivia.data

import android.app.Application
import com.google.gson.GsonBuilder
import com.lorvivia.data.api.ApiImage
import com.lorvivia.data.api.ApiPaginatedListResponse
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.db.model.DbImage
import com.lorvivia.data.db.model.DbImageCounter
import com.lorvivia.data.db.model.DbImageIndex
import com.lorvivia.data.db.model.DbShuffleKey
import com.lorvivia.data.db.model.DbTask
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageDAO
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.data.repository.dao.TaskDAO
import com.lorvivia.data.repository.fetchprocessor.ImageFetchProcessor
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ImageType
import com.lorvivia.domain.Task
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stored feed: what ImageFetchProcessor saves and what the DAOs and Repository read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageStoreTest {
    private val httpClient = OkHttpClient()
    private val processor = ImageFetchProcessor(ApiService(httpClient))
    /**
     * The query most tests save under and read back.
     */
    private val feed = ImageQuery.category(-1, "date", 3)

    @Before
    fun setUp() {
        Repository.init(RuntimeEnvironment.getApplication())
        // Emptying all five model classes lets counts such as the 3 in
        // noIndexesAreAddedOnceTheServerCountIsStored stand for that test's saves alone.
        transact { realm ->
            listOf(DbImage::class.java, DbImageIndex::class.java, DbImageCounter::class.java,
                DbShuffleKey::class.java, DbTask::class.java).forEach { realm.delete(it) }
        }
    }

    /**
     * Only the id and the content type vary; each image gets a small preview and a 1080x1920
     * adapted variation whose URLs carry the id, so tests can tell which one was read.
     */
    private fun image(id: Int, contentType: String = "free"): ApiImage = gson.fromJson(
        """{"id":$id,"content_type":"$contentType","uploaded_at":"2020-01-02T03:04:05+0000","variations":{
           "preview_small":{"resolution":{"width":10,"height":20},"size":100,"url":"http://img/$id/preview"},
           "adapted":{"resolution":{"width":1080,"height":1920},"size":1000,"url":"http://img/$id/adapted"}}}""",
        ApiImage::class.java)

    /**
     * The count is the server's total and may exceed the items given; for example, 60 items with a
     * count of 100 leave 40 still to come. The counter is written before the images in the same
     * transaction.
     */
    private fun save(query: ImageQuery, ids: IntRange, count: Int, offset: Int = 0) = runBlocking {
        val response = ApiPaginatedListResponse(items = ids.map { image(it) }, count = count)
        transactAsync(Unit) { realm ->
            ImageFetchProcessor.saveImageCounter(realm, response.count, query, offset)
            processor.saveImages(realm, response, query)
        }.await()
    }

    @Test
    fun pagesComeFromTheStoreUntilTheStoredCountRunsOut() {
        assertFalse(processor.isPageStored(feed, 0))

        // Stores the first 60 of 100 images, so a page at offset 0 is stored and one at offset 60
        // is not.
        save(feed, 1..60, count = 100)

        assertEquals(100, ImageQueryDAO.getTotalCount(feed))
        assertTrue(processor.isPageStored(feed, 0))
        assertFalse(processor.isPageStored(feed, 60))
        assertEquals((1..60).toList(), Repository(httpClient).imageIdsFrom(feed))
    }

    @Test
    fun noIndexesAreAddedOnceTheServerCountIsStored() {
        save(feed, 1..3, count = 3)
        // Saving the same page twice with a count of 3 must still leave three indexes, not six.
        save(feed, 1..3, count = 3)

        assertEquals(3L, ImageQueryDAO.getImagesCount(feed))
    }

    @Test
    fun aVariationIsFoundByTheImageTypeOfTheServerKey() {
        save(feed, 4..4, count = 1)

        // PORTRAIT finds the variation under the server's adapted key, while the feed listing
        // gives the preview URL.
        assertEquals("http://img/4/adapted", ImageDAO.imageFrom(4, ImageType.PORTRAIT)!!.url)
        assertEquals(listOf("http://img/4/preview"), ImageQueryDAO.imagesFrom(feed).map { it.url })
    }

    @Test
    fun thePrivateContentTypeIsStoredAsPrivate() {
        // A private content type maps to type 2 and a free one to type 1.
        assertEquals(2, DbImage(image(1, "private")).getType())
        assertEquals(1, DbImage(image(1, "free")).getType())
    }

    @Test
    fun aHistoryQueryReadsOnlyItsOwnImage() {
        // Two history queries with one image each; reading one must not return the other's image.
        save(ImageQuery.history(7), 7..7, count = 1)
        save(ImageQuery.history(8), 8..8, count = 1)

        assertEquals(listOf(7), ImageQueryDAO.imagesFrom(ImageQuery.history(7)).map { it.id })
    }

    @Test
    fun clearingDropsTheFeedButKeepsTasksAndImages() {
        save(feed, 1..2, count = 2)
        TaskDAO.addAsync(Task(imageId = 1, type = 1))

        // Must drop the feed's indexes and counter while the task and the image rows stay.
        Repository(httpClient).clearAsync()

        assertEquals(0L, ImageQueryDAO.getImagesCount(feed))
        assertEquals(0, ImageQueryDAO.getTotalCount(feed))
        assertNotNull(TaskDAO.getTask(1, 1))
        assertNotNull(ImageDAO.imageFrom(1, ImageType.PREVIEW))
    }

    @Test
    fun aFailedTransactionStoresNothing() {
        // The insert comes before the error, so a null lookup afterwards shows that the whole
        // transaction was undone; the error reaches runCatching through await.
        val result = runCatching {
            runBlocking {
                transactAsync(Unit) { realm ->
                    realm.insertOrUpdate(DbShuffleKey(-1, 5))
                    error("fails")
                }.await()
            }
        }

        assertTrue(result.isFailure)
        assertEquals(null, defaultQuery<DbShuffleKey>().equalTo("id", -1).findFirst())
    }

    companion object {
        /**
         * The Z pattern reads the +0000 offset in the test JSON's uploaded_at.
         */
        private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
    }
}
