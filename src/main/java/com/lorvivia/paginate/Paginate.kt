/*
 * Adds paging to a RecyclerView that already has an adapter and a layout manager: the adapter is
 * wrapped in a PaginateAdapter that is put in its place, and scrolling is watched. Each scroll,
 * and each data change on the wrapped adapter, runs loadMoreIfNeeded, which calls loadMore when
 * few items remain beyond the visible ones and neither an error nor noMoreItems blocks it. Callers
 * report progress through setState or the set*State methods, which pass one of the state codes to
 * PaginateAdapter. A GridLayoutManager also gets a PaginateSpanSizeLookup, and unbind() undoes the
 * setup.
 */
package com.lorvivia.paginate

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class Paginate(
    loadingResourceId: Int,
    errorResourceId: Int,
    errorResourceRetryButton: Int,
    errorResourceTextView: Int,
    private val loadingTriggerThreshold: Int = 27,
    private val recyclerView: RecyclerView,
    private val loadMore: (() -> Unit)?,
    repeatListener: (() -> Unit)?,
    private val noMoreItems: () -> Boolean,
    loadingBind: ((View) -> Unit)? = null,
    loadingUnbind: ((View) -> Unit)? = null,
    errorBind: ((View) -> Unit)? = null,
    errorUnbind: ((View) -> Unit)? = null,
    emptyMessageRes: Int,
    emptyImageRes: Int
) {

    companion object {
        /**
         * State codes passed to PaginateAdapter.stateChanged.
         */
        const val NO_MORE_ITEMS = 0
        const val LOADING = 1
        const val ERROR = 2
        const val EMPTY = 3
    }

    /**
     * While set, canLoadMore is false, so no loadMore call happens until setErrorState(false).
     */
    private var error: Boolean = false

    private var loading: Boolean = false

    private var empty: Boolean = false

    /**
     * Last noMoreItems result seen by a state setter; refreshState gives it priority over error.
     */
    private var loadedAllItems: Boolean = false

    /**
     * The adapter set on the RecyclerView before construction; construction fails with a
     * NullPointerException when there is none.
     */
    private val originalAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?

    private val paginateAdapter: PaginateAdapter

    private val adapterObserver: PaginateAdapterObserver

    private val scrollListener: RecyclerView.OnScrollListener

    private var spanSizeLookup: PaginateSpanSizeLookup? = null

    init {
        // Read before it is replaced with the wrapper, so unbind can put it back.
        originalAdapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                loadMoreIfNeeded()
            }
        }

        paginateAdapter = PaginateAdapter(
            loadingResourceId = loadingResourceId,
            errorResourceId = errorResourceId,
            errorResourceRetryButton = errorResourceRetryButton,
            errorResourceTextView = errorResourceTextView,
            userAdapter = originalAdapter!!,
            repeatListener = repeatListener,
            loadingBind = loadingBind,
            loadingUnbind = loadingUnbind,
            errorBind = errorBind,
            errorUnbind = errorUnbind,
            emptyMessageRes = emptyMessageRes,
            emptyImageRes = emptyImageRes
        )

        adapterObserver = PaginateAdapterObserver(paginateAdapter, object : () -> Unit {
            override fun invoke() {
                refreshState()
            }

            fun refreshState() {
                // Posted so that the state change and the load check run after the current change
                // notification has returned.
                recyclerView.post {
                    // Priority: a finished list wins over an error, and an error over loading.
                    paginateAdapter.stateChanged(
                        if (loadedAllItems) NO_MORE_ITEMS else if (error) ERROR else LOADING
                    )
                    loadMoreIfNeeded()
                }
            }
        })

        // Observes the caller's adapter, not the wrapper, so real data changes trigger
        // refreshState.
        originalAdapter.registerAdapterDataObserver(adapterObserver)
        recyclerView.adapter = paginateAdapter

        if (recyclerView.layoutManager is GridLayoutManager) {
            val grid = recyclerView.layoutManager as GridLayoutManager
            // The existing lookup is kept so that unbind can restore it.
            val wrappedCallback = grid.spanSizeLookup
            spanSizeLookup =
                PaginateSpanSizeLookup(wrappedCallback, DefaultGridLayoutItem(recyclerView.layoutManager), paginateAdapter)
            grid.spanSizeLookup = spanSizeLookup
        }

        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun loadMoreIfNeeded() {
        if (isNearEnd(recyclerView) && canLoadMore()) {
            loadMore?.invoke()
        }
    }

    private fun getFirstVisibleItemPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        layoutManager?.let {
            if (it is LinearLayoutManager) {
                return it.findFirstVisibleItemPosition()
            } else if (it is StaggeredGridLayoutManager) {
                return if (it.childCount > 0) {
                    // Uses the first visible position of the last span; an empty layout counts as
                    // position 0.
                    it.findFirstVisibleItemPositions(null)[it.spanCount - 1]
                } else {
                    0
                }
            } else {
                throw IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or " +
                        "StaggeredGridLayoutManager")
            }
        }
        // A null layout manager counts as scrolled to the top.
        return 0
    }

    private fun canLoadMore(): Boolean = !error && !noMoreItems.invoke()

    private fun isNearEnd(recycler: RecyclerView?): Boolean {
        val isNearEnd: Boolean
        if (recycler != null) {
            val visibleItemCount = recycler.childCount
            val totalItemCount = if (recycler.layoutManager != null) recycler.layoutManager!!.itemCount else 0
            // With 100 items, 10 shown and threshold 27, first position 60 gives 90 <= 87, false,
            // and 63 gives 90 <= 90, true.
            isNearEnd = totalItemCount - visibleItemCount <= getFirstVisibleItemPosition(recycler.layoutManager) + loadingTriggerThreshold
        } else {
            isNearEnd = false
        }
        return isNearEnd
    }

    private fun updateLoadedAllItems(isNoMoreItems: Boolean) {
        if (isNoMoreItems) {
            loadedAllItems = true
            // The empty row stays until setEmptyState(false) hides it.
            if (!empty) paginateAdapter.stateChanged(NO_MORE_ITEMS)
        } else {
            loadedAllItems = false
        }
    }

    fun setEmptyState(show: Boolean) {
        empty = show

        if (show) {
            paginateAdapter.stateChanged(EMPTY)
        } else {
            // Hiding the empty row shows the loading row, which the next line may switch to
            // NO_MORE_ITEMS.
            loading = true
            paginateAdapter.stateChanged(LOADING)
        }

        updateLoadedAllItems(noMoreItems.invoke())
    }

    fun setErrorState(isShowError: Boolean, message: String) {
        if (isShowError) {
            error = true
            // The message is handed over before the switch to ERROR.
            paginateAdapter.setErrorMessage(message)
            paginateAdapter.stateChanged(ERROR)
        } else {
            error = false
            // Hiding the error changes the shown row here only when the list is finished;
            // otherwise the next refreshState chooses the row.
            updateLoadedAllItems(noMoreItems.invoke())
        }
    }

    fun setLoadingState(show: Boolean) {
        loading = show
        updateLoadedAllItems(noMoreItems.invoke())
    }

    fun setState(state: PaginateState) {
        when (state) {
            is PaginateState.Error -> setErrorState(state.show, state.message)
            is PaginateState.Loading -> setLoadingState(state.show)
            is PaginateState.Empty -> setEmptyState(state.show)
        }
    }

    fun unbind() {
        recyclerView.removeOnScrollListener(scrollListener)
        // Puts the caller's adapter back and stops observing it.
        if (recyclerView.layoutManager is LinearLayoutManager || recyclerView.layoutManager is StaggeredGridLayoutManager) {
            paginateAdapter.unbind()
            originalAdapter!!.unregisterAdapterDataObserver(adapterObserver)
            recyclerView.adapter = originalAdapter
        }
        // A GridLayoutManager is also a LinearLayoutManager, so both blocks run for it.
        if (recyclerView.layoutManager is GridLayoutManager) {
            // Restores the span lookup that was wrapped at construction.
            spanSizeLookup?.let { spanSize ->
                (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = spanSize.wrappedSpanSizeLookup
            }
        }
    }

    /**
     * States accepted by setState, each carrying whether to show or hide it.
     */
    interface PaginateState {
        class Error(val show: Boolean, val message: String) : PaginateState
        @Deprecated("Reason: Loading state change after change error/loadMore state")
        class Loading(val show: Boolean) : PaginateState
        class Empty(val show: Boolean) : PaginateState
    }
}
