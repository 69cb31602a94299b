/*
 * Wraps a caller's RecyclerView adapter and adds one status row driven by loadState: a loading or
 * error row after the user's items, or a single empty row that replaces them all. Counting, view
 * types, holder creation, binding and recycling each check for the status row first and otherwise
 * hand the unchanged position to userAdapter, since no rows come before the user's items.
 * stateChanged is how the state moves, and it refreshes the whole list; the error row's retry
 * button calls it to switch to loading.
 */
package com.lorvivia.paginate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class PaginateAdapter(
    private val loadingResourceId: Int,
    private val errorResourceId: Int,
    private val errorResourceRetryButton: Int,
    private val errorResourceTextView: Int,
    val userAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private var repeatListener: (() -> Unit)?,
    private var loadingBind: ((View) -> Unit)? = null,
    private var loadingUnbind: ((View) -> Unit)? = null,
    private var errorBind: ((View) -> Unit)? = null,
    private var errorUnbind: ((View) -> Unit)? = null,
    private val emptyMessageRes: Int,
    private val emptyImageRes: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds one of the companion constants NONE, LOADING, ERROR or EMPTY, and is changed through
     * stateChanged.
     */
    private var loadState: Int = NONE
    /**
     * Read only when the error row is bound, so setting it alone does not redraw a visible error
     * row; the new text shows the next time that row is bound.
     */
    private var errorMessage: String = ""

    // The loading or error item is always appended after the user's items
    private val extraItemPosition get() = if (hasExtraItem()) itemCount - 1 else -1

    /**
     * Fixed at zero, so userAdapter sees the same positions as this adapter and the empty row sits
     * at position 0.
     */
    private val headerCount get() = 0

    private fun hasExtraItem(): Boolean {
        return loadState == LOADING || loadState == ERROR
    }

    /**
     * With 20 user items, LOADING or ERROR gives 21 with the status row at position 20, EMPTY
     * gives 1 however many user items exist, and NONE gives 20.
     */
    override fun getItemCount(): Int {
        return if (hasExtraItem()) {
            1 + userAdapter.itemCount
        } else {
            if (isEmpty()) 1 else userAdapter.itemCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The status checks come before delegation so the extra position, which userAdapter
            // does not count, never reaches it.
            isLoadingItem(position) -> LOADING_ITEM
            isErrorItem(position) -> ERROR_ITEM
            isEmptyItem(position) -> EMPTY_ITEM
            else -> userAdapter.getItemViewType(position)
        }
    }

    fun isEmpty() = loadState == EMPTY && headerCount == 0
    fun isEmptyItem(position: Int) = (loadState == EMPTY && position == headerCount)
    fun isErrorItem(position: Int) = loadState == ERROR && position == extraItemPosition
    fun isLoadingItem(position: Int) = loadState == LOADING && position == extraItemPosition

    fun setErrorMessage(error: String) {
        errorMessage = error
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LOADING_ITEM -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(loadingResourceId, parent, false)
            ) {}

            ERROR_ITEM -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(errorResourceId, parent, false)
            ) {}

            EMPTY_ITEM -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_empty, parent, false)
            ) {}

            else -> userAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            isErrorItem(position) -> {
                errorBind?.invoke(holder.itemView)
                holder.itemView.findViewById<AppCompatTextView>(errorResourceTextView).text = errorMessage
                // Retry runs the caller's listener and then switches to LOADING, whose full
                // refresh turns this row into the loading row at the same position; after unbind
                // the listener is gone but the switch still happens.
                holder.itemView.findViewById<View>(errorResourceRetryButton).setOnClickListener {
                    repeatListener?.invoke()
                    stateChanged(LOADING)
                }
            }
            isLoadingItem(position) -> {
                loadingBind?.invoke(holder.itemView)
            }
            isEmptyItem(position) -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.empty_text)
                    .setText(emptyMessageRes)
                holder.itemView.findViewById<AppCompatImageView>(R.id.empty_image)
                    .setImageResource(emptyImageRes)
            }

            else -> {
                userAdapter.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * The holder's view type tells which item it was made for, whatever loadState is now.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Empty rows need no cleanup; user holders go back to userAdapter so it can release what
        // it bound.
        when (holder.itemViewType) {
            ERROR_ITEM -> {
                errorUnbind?.invoke(holder.itemView)
            }
            LOADING_ITEM -> {
                loadingUnbind?.invoke(holder.itemView)
            }
            EMPTY_ITEM -> {
            }
            else -> {
                userAdapter.onViewRecycled(holder)
            }
        }
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        // Passes the same setting down so both adapters agree on stable ids.
        super.setHasStableIds(hasStableIds)
        userAdapter.setHasStableIds(hasStableIds)
    }

    internal fun stateChanged(status: Int) {
        // A status equal to the current one is ignored, so repeated calls cause no full rebind.
        if (loadState != status) {
            loadState = status
            notifyDataSetChanged()
        }
    }

    internal fun unbind() {
        // Only the retry listener is dropped; the bind and unbind lambdas stay.
        repeatListener = null
    }

    companion object {
        const val NONE = 0
        const val LOADING = 1
        const val ERROR = 2
        const val EMPTY = 3
        /**
         * These view types are compared against userAdapter's own types in onCreateViewHolder and
         * onViewRecycled, so the user adapter must not return any of these values.
         */
        private const val LOADING_ITEM = 46699933
        private const val ERROR_ITEM = 46699932
        private const val EMPTY_ITEM = 46699931
    }

}
