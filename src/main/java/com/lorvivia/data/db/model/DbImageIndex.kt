/*
 * Realm rows that link an API image to the query that listed it, storing the query's category,
 * sort, search text, content-type flags and query id. The companion turns a batch of API images
 * into unsaved rows with consecutive ids counted up from one Repository.nextId result. For the
 * history category, it first drops images that ImageQueryDAO already finds for the query.
 */
package com.lorvivia.data.db.model

import com.lorvivia.core.Constants
import com.lorvivia.data.api.ApiImage
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.domain.ContentType
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.Sort
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class DbImageIndex(
    @PrimaryKey var id: Int = 0,
    @Index var imageId: Int = 0,
    @Index var categoryId: Int = 0,
    @Index var sort: String = Sort.DATE,
    @Index var query: String? = null,
    @Index var contentTypesFlags: Int = ContentType.ALL,
    @Index var queryId: Int = -1
) : RealmObject() {

    constructor(id: Int, apiImage: ApiImage, imageQuery: ImageQuery) : this(
        id,
        apiImage.id,
        imageQuery.categoryId,
        imageQuery.sort,
        imageQuery.query,
        imageQuery.contentTypesFlags,
        imageQuery.queryId
    )

    companion object {

        private fun makeListWithUniqueCheck(
            realm: Realm,
            apiImages: List<ApiImage>,
            imageQuery: ImageQuery
        ): List<DbImageIndex> {
            var id = Repository.nextId(DbImageIndex::class.java, realm)
            val list = ArrayList<DbImageIndex>()

            apiImages.forEach { api ->
                // skip images that are already indexed for this query
                if (ImageQueryDAO.imageFrom(imageQuery, api.id) == null) {
                    // id++ passes the current id and then advances, so a skipped image uses no id:
                    // starting at 10 with A (already indexed), B and C gives B=10 and C=11.
                    list.add(DbImageIndex(id++, api, imageQuery))
                }
            }

            return list
        }

        fun makeList(
            realm: Realm,
            apiImages: List<ApiImage>,
            imageQuery: ImageQuery
        ): List<DbImageIndex> {
            // Only the history category skips images already indexed for this query; other
            // categories index every image, even repeats.
            return if (imageQuery.categoryId == Constants.CATEGORY_ID_HISTORY) {
                makeListWithUniqueCheck(realm, apiImages, imageQuery)
            } else {
                // Same numbering without the lookup, so an image that repeats gets another row
                // with a new id.
                var id = Repository.nextId(DbImageIndex::class.java, realm)
                ArrayList<DbImageIndex>().also { list ->
                    apiImages.forEach {
                        list.add(DbImageIndex(id++, it, imageQuery))
                    }
                }
            }
        }
    }
}
