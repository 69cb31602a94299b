/*
 * Stores, as a Realm record, a total count tied to one image query, so the count can be found by
 * that query's category, sort, text, query id and content type flags. Two constructors copy those
 * fields from an ImageQuery. One takes a fresh id from Repository.nextId using an open Realm, and
 * the other takes an id the caller supplies. Neither sets userId, which stays 0.
 */
package com.lorvivia.data.db.model

import com.lorvivia.core.Constants
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ContentType
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.Sort
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class DbImageCounter : RealmObject {

    @PrimaryKey
    var id: Int = 0

    var totalCount: Int = 0
    /**
     * The filter fields are indexed because queries look up counters by them.
     */
    @Index
    var categoryId: Int = Constants.CATEGORY_ID_ALL
    @Index
    var sort: String = Sort.DATE
    @Index
    var query: String? = null
    /**
     * -1 by default, when the counter is not tied to a query id.
     */
    @Index
    var queryId: Int = -1
    /**
     * Bit flags from ContentType, with ALL as the default.
     */
    @Index
    var contentTypesFlags: Int = ContentType.ALL

    var userId: Long = 0

    @Suppress("unused")
    constructor() : super()

    constructor(id: Int = 0,
                totalCount: Int = 0,
                categoryId: Int = Constants.CATEGORY_ID_ALL,
                sort: String = Sort.DATE,
                query: String? = null,
                queryId: Int = -1,
                contentTypesFlags: Int = ContentType.ALL,
                userId: Long = 0) : super() {
        this.id = id
        this.totalCount = totalCount
        this.categoryId = categoryId
        this.sort = sort
        this.query = query
        this.queryId = queryId
        this.contentTypesFlags = contentTypesFlags
        this.userId = userId
    }

    /**
     * The id comes from Repository.nextId, which is given this Realm, so the Realm must be open
     * and usable on the calling thread.
     */
    constructor(realm: Realm, totalCount: Int, imageQuery: ImageQuery) : this(
            id = Repository.nextId(DbImageCounter::class.java, realm),
            totalCount = totalCount,
            categoryId = imageQuery.categoryId,
            sort = imageQuery.sort,
            query = imageQuery.query,
            queryId = imageQuery.queryId,
            contentTypesFlags = imageQuery.contentTypesFlags
    )

    /**
     * Uses the caller's id as the primary key instead of asking Repository for one.
     */
    constructor(id: Int, totalCount: Int, imageQuery: ImageQuery) : this(
            id = id,
            totalCount = totalCount,
            categoryId = imageQuery.categoryId,
            sort = imageQuery.sort,
            query = imageQuery.query,
            queryId = imageQuery.queryId,
            contentTypesFlags = imageQuery.contentTypesFlags
    )
}
