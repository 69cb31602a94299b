package com.lorvivia.data.db.model

import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Stores totalCount for one ImageQuery combination; the indexed fields mirror the query's fields.
 */
open class DbImageCounter : RealmObject {

    @PrimaryKey
    var id: Int = 0

    var totalCount: Int = 0
    @Index
    var categoryId: Int = -1
    @Index
    var sort: String = "date"
    @Index
    var query: String? = null
    @Index
    var queryId: Int = -1
    @Index
    var contentTypesFlags: Int = 3

    var userId: Long = 0

    /**
     * Realm needs a no-argument constructor to create managed instances.
     */
    @Suppress("unused")
    constructor() : super()

    constructor(id: Int = 0,
                totalCount: Int = 0,
                categoryId: Int = -1,
                sort: String = "date",
                query: String? = null,
                queryId: Int = -1,
                contentTypesFlags: Int = 3,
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
     * Allocates a new primary key from realm; userId is not taken from imageQuery and stays 0.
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
     * Uses the caller's id instead of allocating one; userId again stays 0.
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
