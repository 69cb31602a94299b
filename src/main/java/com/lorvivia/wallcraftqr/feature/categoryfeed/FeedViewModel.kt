/*
 * Drives a category image feed. load fetches from the repository on the IO dispatcher, posts a
 * FeedState to lceState and passes the images stored for imageQuery to onFeedItems. The loading
 * and refreshing flags keep fetches from overlapping, and refresh and errorRetry clear them before
 * fetching again. init and restore seed imageQuery, sort and scrollPosition from the top of
 * stateHistoryStack. sort and saveViewedSort rebuild the query for a new order, and the Idler is
 * blocked when a load starts and reset when it ends.
 */
package com.lorvivia.wallcraftqr.feature.categoryfeed

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.Result
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageQuery
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.di.PerFragment
import com.lorvivia.wallcraftqr.lib.ktx.toResourceString
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.model.SortItem
import com.lorvivia.wallcraftqr.model.StateHistoryStack
import com.lorvivia.wallcraftqr.tests.Idler

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@PerFragment
class FeedViewModel @Inject constructor(
    val stateHistoryStack: StateHistoryStack,
    val repository: Repository,
    private val pref: Preference
) : ViewModel(), DefaultLifecycleObserver, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * refreshing is passed to the repository as isRefresh. loading stays true after a failed load,
     * so later load calls return early until errorRetry, refresh or init clears it.
     */
    private var refreshing = false
    private var loading = false
    var scrollPosition = 0
        private set

    //get value from saved, or default sort for network request
    var sort: String? = null
    //get sort for displaying
    val viewedSort: SortItem
        get() = sort?.let { storedSort -> SortItem.values().first { it.sort == storedSort } } ?: SortItem.RATING

    var onFeedItems: ((List<Image>) -> Unit)? = null
    /**
     * A single query that updateFrom mutates in place; sort and saveViewedSort carry its content
     * types flags over.
     */
    internal val imageQuery = ImageQuery(contentTypesFlags = 1)
    @StringRes var errorMessage = R.string.error_retry_message

    val lceState = MutableLiveData<FeedState>()

    /**
     * Passes the DAO's images for imageQuery to onFeedItems whether or not the load succeeded;
     * only success clears loading.
     */
    fun notifyLoadFinished(isSuccess: Boolean) {
        onFeedItems?.invoke(ImageQueryDAO.imagesFrom(imageQuery))
        loading = !isSuccess
        refreshing = false
    }

    /**
     * Clears both flags so the guard in load lets a fresh fetch from offset 0 through after a
     * failure.
     */
    fun errorRetry() {
        FeedAnalytics.feedClickRetry()
        refreshing = false
        loading = false
        load(false)
    }

    /**
     * Empty data posts Empty and releases the FEEDIMAGE idler, while non-empty data posts Content.
     * Both cases count as a successful load and release GLOBAL.
     */
    private fun showImages(data: List<Image>) {
        //set state
        if (data.isEmpty()) {
            lceState.postValue(FeedState.Empty())
            Idler.reset("FEEDIMAGE")
        } else {
            if (refreshing) {
                refreshing = false
            }
            lceState.postValue(FeedState.Content(data))
        }
        notifyLoadFinished(true)
        Idler.reset("GLOBAL")
    }

    /**
     * Seeds imageQuery and sort from the history top, then restore applies the scroll position and
     * may reduce the query to its sort.
     */
    fun init() {
        loading = false
        imageQuery.updateFrom(stateHistoryStack.peekImageQuery())
        sort = imageQuery.sort
        restore()
    }

    /**
     * True when nothing is loaded, or when a nonzero total equals the loaded count. For example,
     * total 40 with 40 loaded gives true, and total 0 with 15 loaded gives false.
     */
    fun isNoMoreItems(): Boolean =
        ImageQueryDAO.getTotalCount(imageQuery).let { totalCount ->
            ImageQueryDAO.getImagesCount(imageQuery).let { loadedCount ->
                loadedCount == 0L || (totalCount != 0 && loadedCount == totalCount.toLong())
            }
        }

    fun load(countImages: Boolean, sendAnalytics: Boolean = true): Job = launch {
        if (loading) return@launch
        loading = true
        lceState.postValue(FeedState.Loading())
        Idler.block("GLOBAL")
        // Paged loads start after the images already stored; for example, 20 stored images give
        // offset 20.
        val offset = if (countImages) ImageQueryDAO.getImagesCount(imageQuery).toInt() else 0
        val result = withContext(Dispatchers.IO) {
            repository.fetch(
                query = imageQuery,
                isRefresh = refreshing,
                offset = offset,
                sendAnalytics = sendAnalytics
            )
        }
        when (result) {
            is Result.Success -> showImages(result.data)
            is Result.Error -> {
                // The exception becomes a string resource, kept in errorMessage for later display,
                // and both idlers are released.
                errorMessage = result.exception.toResourceString()
                lceState.postValue(FeedState.Error(errorMessage))
                notifyLoadFinished(false)
                Idler.reset("GLOBAL")
                Idler.reset("FEEDIMAGE")
            }
            Result.Loading -> Unit
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        coroutineContext.cancelChildren()
        coroutineContext.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        coroutineContext.cancelChildren()
        coroutineContext.cancel()
    }

    /**
     * Resets the scroll position and clears loading so the guard in load does not skip this
     * refresh fetch.
     */
    fun refresh(sendRefreshAnalytics: Boolean = true) {
        refreshing = true
        scrollPosition = 0
        loading = false
        lceState.postValue(FeedState.Refresh())
        load(false, sendRefreshAnalytics)
    }

    /**
     * Posts Loading, then takes the scroll position and sort from history if it has entries. A
     * query with categoryId -1 is copied whole, and any other is replaced by one keeping only the
     * sort, which must be non-null there.
     */
    fun restore() {
        lceState.postValue(FeedState.Loading())
        if (!stateHistoryStack.isEmpty()) {
            scrollPosition = stateHistoryStack.peekLastPosition()
            val historyQuery = stateHistoryStack.peekImageQuery()!!
            sort = historyQuery.sort
            if (historyQuery.categoryId == -1) {
                imageQuery.updateFrom(historyQuery)
            } else {
                imageQuery.updateFrom(ImageQuery(sort = sort!!, contentTypesFlags = 1))
            }
        }
    }

    /**
     * Saves the sort to preferences and rebuilds imageQuery as a category query without fetching.
     */
    fun saveViewedSort(sort: String) {
        this.sort = sort
        pref.setSort(sort)
        imageQuery.updateFrom(ImageQuery.category(sort = sort, contentTypesFlags = imageQuery.contentTypesFlags))
    }

    /**
     * Applies the sort to both imageQuery and the history top, resets that entry's position to 0,
     * then refreshes without refresh analytics.
     */
    fun sort(sort: String) {
        val oldSearchQuery = stateHistoryStack.peekImageQuery()
        imageQuery.updateFrom(ImageQuery.category(sort = sort, contentTypesFlags = imageQuery.contentTypesFlags))
        oldSearchQuery?.updateFrom(ImageQuery.category(sort = sort, contentTypesFlags = imageQuery.contentTypesFlags))
        oldSearchQuery?.let {
            stateHistoryStack.update(Pair(it, 0))
        }
        refresh(false)
    }
}
