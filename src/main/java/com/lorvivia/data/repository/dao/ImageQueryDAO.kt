package com.lorvivia.data.repository.dao

import com.lorvivia.data.db.model.DbImageCounter
import com.lorvivia.data.db.model.DbImageIndex
import com.lorvivia.data.query
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ImageType

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

object ImageQueryDAO {

    /**
     * Get Images count
     * @param imageQuery Query
     * @return Images count
     */
    fun getImagesCount(imageQuery: ImageQuery): Long {
        // Counts stored index rows. This can differ from getTotalCount, which reads the stored
        // counter.
        return Realm.getDefaultInstance().use { processImageIndexQuery(it, imageQuery).count() }
    }

    /**
     * Get total count from the counter
     * @param imageQuery Query
     * @return Total count, 0 if there is no counter
     */
    fun getTotalCount(imageQuery: ImageQuery): Int {
        return Realm.getDefaultInstance().use { processCounterQuery(it, imageQuery).findFirst()?.totalCount ?: 0 }
    }

    /**
     * Get Image from query by imageId
     * @param imageId Image Id
     * @return DbImageIndex
     */
    internal fun imageFrom(imageQuery: ImageQuery, imageId: Int): DbImageIndex? {
        return Realm.getDefaultInstance().use { processImageIndexQuery(it, imageQuery)
                .equalTo("imageId", imageId)
                .findFirst() }
    }

    /**
     * Get Images from query
     * @param imageQuery Search query
     * @param imageType Type to parse items
     * @return List<Image>
     */
    fun imagesFrom(imageQuery: ImageQuery, imageType: ImageType = ImageType.PREVIEW): List<Image> {
        // Results are ordered by index id. An image with no stored variation of imageType is
        // dropped, so the list can be shorter than getImagesCount.
        return Realm.getDefaultInstance().use { processImageIndexQuery(it, imageQuery)
                .sort("id", Sort.ASCENDING).findAll()
                .map { it.imageId } // get id
                .mapNotNull { imageId ->
                    ImageDAO.imageFrom(imageId, imageType) // make image
                } }
    }


    /**
     * Filters must stay identical to processImageIndexQuery so the counter and the indexes
     * describe the same query. A null query, or a queryId of -1, leaves that field unfiltered, so
     * rows with any value match.
     */
    internal fun processCounterQuery(realm: Realm, imageQuery: ImageQuery): RealmQuery<DbImageCounter> {
        return realm.query<DbImageCounter>()
                .equalTo("categoryId", imageQuery.categoryId)
                .equalTo("sort", imageQuery.sort)
                .equalTo("contentTypesFlags", imageQuery.contentTypesFlags)
                .apply {
                    if (imageQuery.query != null)
                        equalTo("query", imageQuery.query)
                    if (imageQuery.queryId != -1)
                        equalTo("queryId", imageQuery.queryId)
                }
    }

    /**
     * The filters here mirror processCounterQuery and must change together with it.
     */
    internal fun processImageIndexQuery(realm: Realm, imageQuery: ImageQuery): RealmQuery<DbImageIndex> {
        return realm.query<DbImageIndex>()
                .equalTo("categoryId", imageQuery.categoryId)
                .equalTo("sort", imageQuery.sort)
                .equalTo("contentTypesFlags", imageQuery.contentTypesFlags)
                .apply {
                    if (imageQuery.query != null)
                        equalTo("query", imageQuery.query)
                    if (imageQuery.queryId != -1)
                        equalTo("queryId", imageQuery.queryId)
                }
    }
}
