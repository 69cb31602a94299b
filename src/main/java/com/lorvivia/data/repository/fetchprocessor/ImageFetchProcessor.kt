/*
 * Fetches pages of images for an ImageQuery, serving them from the local Realm store when the page
 * is already there and otherwise loading them from ApiService and saving them first. fetch() is
 * the entry point: it optionally clears stored data on refresh and routes by categoryId and sort
 * to fetchBestsellers, fetchRandom or fetchDefault. Each of these wraps its network call and save
 * step in a StorageProcessorCallback and hands it to fetchWithCallback. fetchWithCallback checks
 * storage, loads and saves if needed, then returns the list read back from storage. The shared
 * inFlightQueries list stops a second fetch of the same query while one is loading.
 */
package com.lorvivia.data.repository.fetchprocessor

import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.Result
import com.lorvivia.data.api.ApiImage
import com.lorvivia.data.api.ApiPaginatedListResponse
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.db.model.DbImage
import com.lorvivia.data.db.model.DbImageCounter
import com.lorvivia.data.db.model.DbImageIndex
import com.lorvivia.data.db.model.DbShuffleKey
import com.lorvivia.data.defaultQuery
import com.lorvivia.data.query
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.data.transactAsync
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageQuery
import io.realm.Realm
import kotlinx.coroutines.Deferred

class ImageFetchProcessor(private val apiService: ApiService) {
    /**
     * Queries whose network load is running. fetchWithCallback adds a query before load() and its
     * finally block removes one occurrence afterwards, even on error; fetch() answers
     * Result.Loading while the query is listed.
     */
    private val inFlightQueries = mutableListOf<ImageQuery>()

    /**
     * load() runs first and its response goes to saveItems(). Both are only called when
     * isPageStored() is false.
     */
    interface StorageProcessorCallback {
        suspend fun load(): ApiPaginatedListResponse<ApiImage>
        suspend fun saveItems(response: ApiPaginatedListResponse<ApiImage>)
    }

    var lang: String = "en"

    private fun hasStoredPage(imageQuery: ImageQuery, offset: Int): Boolean {
        val imagesCount = ImageQueryDAO.getImagesCount(imageQuery)
        val totalCount = ImageQueryDAO.getTotalCount(imageQuery)

        // A page counts as missing when not every known image is stored and fewer than offset +
        // IMAGES_PER_PAGE are stored. With a total of 150: 60 stored at offset 60 gives 60 < 120,
        // so it is fetched; 120 stored gives 120 < 120 false, so it is treated as stored.
        if (totalCount.toLong() != imagesCount && imagesCount < (offset + IMAGES_PER_PAGE)) {
            return false
        }

        // Even when the counts match, a total of zero or below is reported as not stored, so an
        // empty or missing counter leads to a network load.
        if (totalCount <= 0) {
            return false
        }

        return true
    }

    fun isPageStored(imageQuery: ImageQuery, offset: Int) = hasStoredPage(imageQuery, offset)

    private suspend fun fetchBestsellers(imageQuery: ImageQuery, offset: Int, sendAnalytics: Boolean): Result<List<Image>> =
            fetchWithCallback(
                    imageQuery = imageQuery,
                    offset = offset,
                    sendAnalytics = sendAnalytics,
                    storageProcessorFunction = object : StorageProcessorCallback {
                        override suspend fun load(): ApiPaginatedListResponse<ApiImage> = apiService.getBestsellersImagesAsync(
                                offset = offset,
                                types = Repository.mapContentTypes(imageQuery.contentTypesFlags)
                        ).await()

                        override suspend fun saveItems(response: ApiPaginatedListResponse<ApiImage>) {
                            // The counter is written before the images in the same transaction;
                            // saveImageCounter only acts at offset 0.
                            transactAsync(Unit) { realm ->
                                saveImageCounter(realm, response.count, imageQuery, offset)
                                saveImages(realm, response, imageQuery)
                            }.await()
                        }
                    }
            )

    private suspend fun fetchCategory(imageQuery: ImageQuery, offset: Int, sendAnalytics: Boolean): Result<List<Image>> {
        return when (imageQuery.sort) {
            BESTSELLERS -> fetchBestsellers(imageQuery, offset, sendAnalytics)
            RANDOM -> fetchRandom(imageQuery, offset, sendAnalytics)
            else -> fetchDefault(imageQuery, offset, sendAnalytics, apiService.getCategoryImagesAsync(
                    sort = imageQuery.sort,
                    offset = offset,
                    types = Repository.mapContentTypes(imageQuery.contentTypesFlags)
            ))
        }
    }

    private suspend fun fetchRandom(imageQuery: ImageQuery, offset: Int, sendAnalytics: Boolean): Result<List<Image>> =
            fetchWithCallback(
                    imageQuery = imageQuery,
                    offset = offset,
                    sendAnalytics = sendAnalytics,
                    storageProcessorFunction = object : StorageProcessorCallback {
                        override suspend fun load(): ApiPaginatedListResponse<ApiImage> {
                            // The shuffle key saved for this categoryId by an earlier page is
                            // passed to the API. It is null on the first load or after cleanAsync
                            // removed it.
                            val key: Int? = defaultQuery(DbShuffleKey::class.java)
                                    .equalTo("id", imageQuery.categoryId)
                                    .findFirst()?.key

                            return apiService.getRandomImagesAsync(key,
                                    offset,
                                    Repository.mapContentTypes(imageQuery.contentTypesFlags))
                                    .await()
                        }

                        override suspend fun saveItems(response: ApiPaginatedListResponse<ApiImage>) {
                            transactAsync(Unit) { realm ->
                                response.shuffle_key?.run {
                                    realm.insertOrUpdate(DbShuffleKey(imageQuery.categoryId, this))
                                }
                                saveImageCounter(realm, response.count, imageQuery, offset)
                                saveImages(realm, response, imageQuery)
                            }.await()
                        }
                    }
            )

    private suspend fun fetchDefault(imageQuery: ImageQuery,
                                     offset: Int,
                                     sendAnalytics: Boolean,
                                     responseDef: Deferred<ApiPaginatedListResponse<ApiImage>>): Result<List<Image>> =
            fetchWithCallback(
                    imageQuery,
                    offset,
                    sendAnalytics,
                    object : StorageProcessorCallback {
                        override suspend fun load(): ApiPaginatedListResponse<ApiImage> = responseDef.await()
                        override suspend fun saveItems(response: ApiPaginatedListResponse<ApiImage>) {
                            transactAsync(Unit) { realm ->
                                saveImageCounter(realm, response.count, imageQuery, offset)
                                saveImages(realm, response, imageQuery)
                            }.await()
                        }
                    })

    /**
     * Inserts only while the stored count for the query is below the response's total count. Both
     * the DbImage rows and their DbImageIndex entries for this query are upserted.
     */
    fun saveImages(realm: Realm, response: ApiPaginatedListResponse<ApiImage>, imageQuery: ImageQuery) {
        if (ImageQueryDAO.getImagesCount(imageQuery) < response.count) {
            realm.insertOrUpdate(response.items.map { DbImage(it) })
            realm.insertOrUpdate(DbImageIndex.makeList(realm, response.items, imageQuery))
        }
    }

    suspend fun fetch(imageQuery: ImageQuery, isRefresh: Boolean, offset: Int, sendAnalytics: Boolean, sendRefreshAnalytics: Boolean): Result<List<Image>> {
        if (imageQuery in inFlightQueries) {
            return Result.Loading
        }

        // A refresh awaits the removal of this query's index entries, shuffle key and counter
        // before any load, so the following fetch at offset 0 starts without them.
        if (isRefresh) {
            if (sendAnalytics && sendRefreshAnalytics) {
                FeedAnalytics.feedRefresh(imageQuery)
            }
            cleanAsync(imageQuery).await()
        }

        // A refresh always loads from offset 0, whatever offset was passed.
        val offsetRefresh = if (isRefresh) 0 else offset

        if (sendAnalytics) {
            FeedAnalytics.startFetch()
        }

        return when (imageQuery.categoryId) {
            ID_ALL -> fetchCategory(imageQuery, offsetRefresh, sendAnalytics)
            // A single image is requested by imageQuery.queryId. The Deferred is created here,
            // before the stored-page check, and then reused as the load step of fetchDefault.
            ID_SINGLE_IMAGE -> {
                val imageByIdAsync = apiService.getImageByIdAsync(imageQuery.queryId, Repository.mapContentTypes(imageQuery.contentTypesFlags))
                fetchDefault(imageQuery, offsetRefresh, sendAnalytics, imageByIdAsync)
            }
            else -> fetchCategory(imageQuery, offsetRefresh, sendAnalytics)
        }
    }

    private suspend fun fetchWithCallback(imageQuery: ImageQuery,
                                          offset: Int,
                                          sendAnalytics: Boolean,
                                          storageProcessorFunction: StorageProcessorCallback): Result<List<Image>> = try {
        // 1 when the page was loaded from the network, 0 when it was already stored
        var fromNetwork = 1
        // The query is marked in flight only on the network path; a stored page is served without
        // marking it.
        if (!isPageStored(imageQuery, offset)) {
            inFlightQueries.add(imageQuery)

            val response = storageProcessorFunction.load()
            storageProcessorFunction.saveItems(response)
        } else {
            fromNetwork = 0
        }

        // The result comes from storage through ImageQueryDAO, not from the response, so both
        // paths return data in the same form.
        val list = ImageQueryDAO.imagesFrom(imageQuery)

        if (sendAnalytics) {
            FeedAnalytics.feedLoaded(imageQuery, offset, fromNetwork)
        }

        Result.Success(list)
    } catch (e: Throwable) {
        if (sendAnalytics) {
            FeedAnalytics.feedError(imageQuery, offset, e)
        }

        Result.Error(e)
    } finally {
        inFlightQueries.remove(imageQuery)
    }

    companion object {
        /**
         * Page size used by hasStoredPage to decide whether the page at an offset is already
         * covered.
         */
        private const val IMAGES_PER_PAGE = 60
        private const val BESTSELLERS = "bestsellers"
        private const val RANDOM = "random"
        /**
         * Sentinel categoryId values compared in fetch(); every other id is treated as a normal
         * category.
         */
        private const val ID_ALL = -1
        private const val ID_SINGLE_IMAGE = -2

        /**
         * Deletes every index entry for the query, but only the first matching shuffle key and the
         * first matching counter. DbImage rows are left in place.
         */
        fun cleanAsync(imageQuery: ImageQuery) = transactAsync(Unit) {
            ImageQueryDAO.processImageIndexQuery(it, imageQuery)
                    .findAll()
                    .deleteAllFromRealm()

            query(it, DbShuffleKey::class.java)
                    .equalTo("id", imageQuery.categoryId)
                    .findAll()
                    .deleteFirstFromRealm()

            ImageQueryDAO.processCounterQuery(it, imageQuery)
                    .findAll()
                    .deleteFirstFromRealm()
        }

        /**
         * The counter is written only for the first page. An existing counter keeps its id and
         * gets the new count; if none is found, one is made with the Realm-taking constructor.
         */
        fun saveImageCounter(realm: Realm, count: Int, imageQuery: ImageQuery, offset: Int) {
            if (offset == 0) {
                ImageQueryDAO.processCounterQuery(realm, imageQuery)
                        .findFirst()?.run { realm.insertOrUpdate(DbImageCounter(id, count, imageQuery)) }
                        ?: realm.insertOrUpdate(DbImageCounter(realm, count, imageQuery))
            }
        }
    }
}
