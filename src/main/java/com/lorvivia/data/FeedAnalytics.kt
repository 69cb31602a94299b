/*
 * Sends feed-screen analytics events through Analytics.send, each named by a path list and
 * carrying a property map. startFetch sets the shared fetchStartTime. feedError, feedLoaded and
 * feedShowItemsCompleted compute TIME in milliseconds from it, so startFetch has to run when each
 * load begins. When no count is passed, several methods ask ImageQueryDAO.getTotalCount for the
 * query's total.
 */
package com.lorvivia.data

import com.lorvivia.analytics.Analytics
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.domain.ImageQuery

object FeedAnalytics {
    /**
     * Set when the object is first accessed, so TIME sent before any startFetch measures from that
     * moment.
     */
    private var fetchStartTime: Long = System.currentTimeMillis()

    // feed / click / banner
    fun feedClickBanner(id: String, imageType: String) {
        // TYPE is always BannerType.AD, whatever imageType is passed.
        Analytics.send(
            listOf("feed", Action.CLICK, "banner"),
            mapOf(
                Property.VALUE to id,
                Property.TYPE to BannerType.AD,
                Property.IMAGE_TYPE to imageType
            )
        )
    }

    // feed / click / image
    fun feedClickImage(
        imageQuery: ImageQuery,
        imageId: Long,
        count: Int? = null,
        offset: Int? = null
    ) {
        // A null offset is sent as a null value, while a null count is replaced by the DAO total.
        Analytics.send(
            listOf("feed", Action.CLICK, "image"),
            mapOf(
                Property.SORT to imageQuery.sort,
                Property.OFFSET to offset,
                Property.COUNT to (count ?: ImageQueryDAO.getTotalCount(imageQuery)),
                Property.VALUE to imageId.toString()
            )
        )
    }

    // feed / click / retry
    fun feedClickRetry() {
        Analytics.send(listOf("feed", Action.CLICK, "retry"))
    }

    // feed / click / sort
    fun feedClickSort() {
        Analytics.send(listOf("feed", Action.CLICK, "sort"))
    }

    // feed / close / sort
    fun feedCloseSort(type: String) {
        Analytics.send(
            listOf("feed", Action.CLOSE, "sort"),
            mapOf(Property.TYPE to type)
        )
    }

    // feed / error
    fun feedError(
        imageQuery: ImageQuery,
        offset: Int,
        t: Throwable,
        totalCount: Int = ImageQueryDAO.getTotalCount(imageQuery)
    ) {
        // E.g. startFetch at 1000 ms and an error at 1350 ms send TIME 350; the default totalCount
        // is computed at call time, and VALUE may be null.
        Analytics.send(
            listOf("feed", "error"),
            mapOf(
                Property.SORT to imageQuery.sort,
            Property.TIME to (System.currentTimeMillis() - fetchStartTime),
            Property.OFFSET to offset,
            Property.COUNT to totalCount,
            Property.VALUE to t.message
        ))
    }

    // feed / loaded; fetchType 0 means the data came from the cache
    fun feedLoaded(
        imageQuery: ImageQuery,
        offset: Int,
        fetchType: Int = 1,
        totalCount: Int = ImageQueryDAO.getTotalCount(imageQuery)
    ) {
        // Any fetchType other than 0, including the default 1, sends CACHE false.
        Analytics.send(
            listOf("feed", "loaded"),
            mapOf(
                Property.SORT to imageQuery.sort,
            Property.TIME to (System.currentTimeMillis() - fetchStartTime),
            Property.OFFSET to offset,
            Property.COUNT to totalCount,
            Property.CACHE to (fetchType == 0)
        ))
    }

    // feed / refresh
    fun feedRefresh(imageQuery: ImageQuery, count: Int? = null) {
        // Always reports OFFSET 0; a null count falls back to the DAO total as in feedClickImage.
        Analytics.send(
            listOf("feed", Action.REFRESH),
            mapOf(
                Property.SORT to imageQuery.sort,
            Property.OFFSET to 0,
            Property.COUNT to (count ?: ImageQueryDAO.getTotalCount(imageQuery)),
        ))
    }

    // feed / show / banner
    fun feedShowBanner(id: String, imageType: String) {
        Analytics.send(
            listOf("feed", Action.SHOW, "banner"),
            mapOf(
                Property.VALUE to id,
                Property.TYPE to BannerType.AD,
                Property.IMAGE_TYPE to imageType
        ))
    }

    // feed / show / items / completed
    fun feedShowItemsCompleted(currentTime: Long = System.currentTimeMillis()) {
        // Passing currentTime times the event to a chosen moment; e.g. a fetch started at 2000
        // with currentTime 2600 sends TIME 600.
        Analytics.send(
            listOf("feed", Action.SHOW, "items", "completed"),
            mapOf(Property.TIME to (currentTime - fetchStartTime))
        )
    }

    // feed / show / items / error
    fun feedShowItemsError(message: String) {
        Analytics.send(
            listOf("feed", Action.SHOW, "items", "error"),
            mapOf(Property.VALUE to message)
        )
    }

    fun startFetch() {
        // Resets the shared start time for the next TIME measurement.
        fetchStartTime = System.currentTimeMillis()
    }
}
