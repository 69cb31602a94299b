/*
 * Shared behavior for fragments hosted by BaseActivity: list paging, a grid layout manager with
 * per-row span sizes, top messages, inset padding and a loading flag. onAttach rejects any other
 * host. onViewCreated fetches a LoadingViewModel scoped to MainActivity and registers it as a
 * lifecycle observer, and onDestroyView removes it. Subclasses create the Paginate helper on
 * demand, and both destroy callbacks release it.
 */
package com.lorvivia.wallcraftqr

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvivia.paginate.Paginate
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.feature.loading.LoadingViewModel
import com.lorvivia.wallcraftqr.lib.ScreenUtils
import com.lorvivia.wallcraftqr.lib.WallGridLayoutManager
import com.lorvivia.wallcraftqr.lib.ktx.doOnApplyWindowInsets
import com.lorvivia.wallcraftqr.ui.BaseActivity
import com.lorvivia.wallcraftqr.ui.views.FlashBar

import dagger.android.support.DaggerFragment

abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : DaggerFragment(contentLayoutId) {
    var paginate: Paginate? = null
    companion object {

        val feedViewTypeList: ArrayList<Int> = arrayListOf(
                R.layout.item_banner
        )
    }
    /**
     * setLoadingState and onDestroyView need onViewCreated to have run first, or reading this
     * lateinit throws.
     */
    internal lateinit var loadingModel: LoadingViewModel

    fun closeMessage() {
        (requireActivity() as BaseActivity).closeMessageIfNeed()
    }

    /**
     * Builds Paginate from the caller's callbacks plus fixed loading, error and empty-state
     * resources, and stores it in paginate so the destroy callbacks can unbind it.
     */
    fun createPaginate(
        recyclerView: RecyclerView,
        loadmore: () -> Unit,
        errorRetry: () -> Unit,
        noMoreItems: () -> Boolean,
        @LayoutRes loadingResId: Int = R.layout.item_feed_loading
    ) {
        paginate = Paginate(
            loadingResourceId = loadingResId,
            errorResourceId = R.layout.item_feed_error,
            errorResourceRetryButton = R.id.button_retry,
            errorResourceTextView = R.id.error_message,
            loadingTriggerThreshold = 9,
            recyclerView = recyclerView,
            loadMore = loadmore,
            repeatListener = errorRetry,
            noMoreItems = noMoreItems,
            emptyMessageRes = R.string.feed_empty,
            emptyImageRes = R.drawable.ic_image
        )
    }

    /**
     * Returns null while the fragment has no activity. View types are compared against layout ids
     * at layout time, and with a null adapter every row spans the full width.
     */
    fun getLayoutManager(adapter: RecyclerView.Adapter<*>?): WallGridLayoutManager? =
        activity?.let { act ->
            WallGridLayoutManager(act).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Feed items take one column, everything else spans the full row
                    override fun getSpanSize(position: Int): Int = if (adapter?.getItemViewType(position) == R.layout.item_feed) 1 else WallGridLayoutManager.SPAN_COUNT
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The BaseActivity cast in closeMessage relies on this check.
        if (context !is BaseActivity) {
            throw RuntimeException("$context must extend BaseActivity")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also released in onDestroyView, and the null-safe call makes the second release a no-op.
        paginate?.unbind()
        paginate = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with addObserver in onViewCreated, so the model stops getting this fragment's
        // lifecycle events once the view is gone.
        lifecycle.removeObserver(loadingModel)
        paginate?.unbind()
        paginate = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so every fragment in the same MainActivity shares one loading
        // state.
        loadingModel = ViewModelProvider(requireActivity() as MainActivity).get(LoadingViewModel::class.java)
        lifecycle.addObserver(loadingModel)
    }

    /**
     * Drops all of this owner's observers first, so repeated calls never stack observers on the
     * LiveData.
     */
    fun <T> LiveData<T>.reobserve(owner:LifecycleOwner, observer: Observer<T>) {
        removeObservers(owner)
        observe(owner, observer)
    }

    fun setBottomInsetPadding() {
        this@BaseFragment.view?.let {
            // Top padding comes from the status-bar inset and bottom padding from the
            // system-window inset. Start and end padding are kept.
            it.doOnApplyWindowInsets { _, insets, _ ->
                val topInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomInsets = insets.systemWindowInsetBottom
                it.setPaddingRelative(it.paddingStart, topInsets, it.paddingEnd, bottomInsets)
            }
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        // Skips redundant updates: calling setLoadingState(true) again while already loading does
        // nothing.
        if (loadingModel.state.value != isLoading) {
            loadingModel.setLoading(isLoading)
        }
    }

    /**
     * An autoCloseDelay of 0 or less turns auto-close off. When analyticsEventName is set, a show
     * event is sent now and a close event is sent before onClose runs.
     */
    fun showTopMessage(
        resId: Int,
        alpha: Float = 1f,
        autoCloseDelay: Int = 3_000,
        extraMarginTop: Int = 0,
        analyticsEventName: String? = null,
        onClose: (() -> Unit)? = null,
        parent: ViewGroup? = null
    ) {
        // Together with the status bar height and extraMarginTop, this places the bar below the
        // toolbar.
        val toolbarSize = resources.getDimensionPixelOffset(R.dimen.toolbar_height)
        analyticsEventName?.let { Analytics.send(listOf("hint", "show"), mapOf("type" to it)) }
        (requireActivity() as MainActivity).showMessage(
            FlashBar
                .Builder(requireActivity())
                .message(resId)
                .backgroundColorRes(R.color.main_black_alpha_0)
                .icon(R.drawable.ic_error_white)
                .autoClose(autoCloseDelay > 0)
                .autoCloseDelay(autoCloseDelay)
                .alpha(alpha)
                .parent(parent)
                .marginTop(ScreenUtils.getStatusBarHeight(requireContext()) + toolbarSize + extraMarginTop)
                .setCloseListener(object : FlashBar.CloseListener {
                    override fun onClose() {
                        analyticsEventName?.let {
                            Analytics.send(listOf("hint", "click", "close"), mapOf("type" to it))
                        }
                        onClose?.invoke()
                    }
                })
                .build()
        )
    }
}
