/*
 * Shows a paginated, pull-to-refresh grid of images for the current query and returns the image
 * the user picks, or one picked from the device gallery, to the screen that opened it. onCreate
 * gets the activity-scoped SortViewModel and registers both view models as lifecycle observers.
 * onViewCreated then builds the banner-wrapped adapter, layout manager, Glide preloader and
 * pagination, and starts loading. onStart observes the view model's state, and onLCEState turns
 * each state into progress, empty, error or list visibility. A pick pushes a (query, position)
 * pair onto stateHistoryStack, and sendResultAndExit peeks that pair and sends it under the result
 * key from the arguments.
 */
package com.lorvivia.wallcraftqr.feature.categoryfeed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.github.terrakok.cicerone.Router
import com.lorvivia.core.Constants
import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageQuery
import com.lorvivia.paginate.Paginate
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.adapter.BannerAdapterWrapper
import com.lorvivia.wallcraftqr.adapter.FeedAdapter
import com.lorvivia.wallcraftqr.adapter.FeedListener
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.FragmentFeedBinding
import com.lorvivia.wallcraftqr.feature.sort.SortViewModel
import com.lorvivia.wallcraftqr.feature.sortdialog.SortDialogFragment
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.GridSpacingItemDecoration
import com.lorvivia.wallcraftqr.lib.glide.ImagePreloaderModelProvider
import com.lorvivia.wallcraftqr.lib.ktx.isAddedWork
import com.lorvivia.wallcraftqr.lib.ktx.setVisible
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.model.SortItem
import com.lorvivia.wallcraftqr.navigation.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Acts as the adapter's FeedListener, so taps on grid images arrive in onImage.
 */
class FeedFragment : BaseFragment(R.layout.fragment_feed), CoroutineScope, FeedListener {

  /**
   * Coroutines launched from this fragment run on the main thread.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main

  @Inject internal lateinit var viewModel: FeedViewModel
  @Inject lateinit var router: Router
  @Inject
  internal lateinit var preference: Preference

  lateinit var binding: FragmentFeedBinding
  /**
   * The grid's data adapter; the RecyclerView is given bannerAdapter, which wraps it, so list
   * changes are followed by a notify on the wrapper.
   */
  private var feedAdapter: FeedAdapter? = null
  private var bannerAdapter: BannerAdapterWrapper? = null
  private lateinit var sortViewModel: SortViewModel
  private lateinit var preloadModelProvider: ImagePreloaderModelProvider
  private lateinit var glidePreloader: RecyclerViewPreloader<Image>
  private lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
  private var menuVisible = false

  val retryObserver = Observer<Unit> { onRetrySignal(it) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false)
    requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.main_black)
    binding.toolbar.title = getString(R.string.feed_title)
    binding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.main_white))
    binding.toolbar.setNavigationOnClickListener { onNavigationBack(it) }
    return binding.root
  }

  /**
   * Unbinds pagination and detaches the adapter and layout manager before super, while binding is
   * still usable, so the RecyclerView holds no references past the view.
   */
  override fun onDestroyView() {
    paginate?.unbind()
    paginate = null
    feedAdapter = null
    binding.contentList.layoutManager = null
    binding.contentList.adapter = null
    super.onDestroyView()
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireActivity().invalidateOptionsMenu()
    viewModel.init()
    setBottomInsetPadding()
    // Back returns to the QR screen instead of popping one step. The callback is tied to this
    // view's lifecycle, so a recreated view does not add a second one.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
      router.backTo(Screens.QRScreen())
    }

    binding.toolbar.setWillNotDraw(false)
    binding.errorView.setErrorRetryButtonClick {
      viewModel.errorRetry()
    }
    binding.contentRefresh.setColorSchemeResources(R.color.main_white)
    binding.contentRefresh.setProgressBackgroundColorSchemeResource(R.color.main_yellow)
    binding.contentRefresh.setOnRefreshListener { onRefreshRequested() }
    binding.contentList.addItemDecoration(GridSpacingItemDecoration())
    binding.sortButton.setOnClickListener { onSortClicked(it) }
    registerImagePicker()
    binding.galleryButton.setOnClickListener { onGalleryClicked(it) }
    registerSortResultListener()
    // The adapter must exist before the layout manager, because getLayoutManager is chosen from
    // it.
    resetAdapter()
    viewModel.restore()
    binding.contentList.layoutManager =
      getLayoutManager(binding.contentList.adapter)
    // Posted so the saved scroll position is applied after the list has been laid out.
    binding.contentList.post { scrollToSavedPosition() }
    preloadModelProvider = ImagePreloaderModelProvider(this)
    // Preloads the next 3 images at the fixed preview size while the list scrolls.
    glidePreloader = RecyclerViewPreloader(
      this,
      preloadModelProvider,
      FixedPreloadSizeProvider(DynamicParams.previewSize.width, DynamicParams.previewSize.height),
      3
    )
    binding.contentList.addOnScrollListener(glidePreloader)
    // Each new batch of feed items refreshes the preloader's model, so it preloads what is
    // actually shown.
    viewModel.onFeedItems = { preloadModelProvider.updateItems(it) }
    updateSortButton()
    setupPaginate()
    // Initial load; the pagination callback calls load(true) for further pages.
    viewModel.load(false)
  }

  override fun onStart() {
    super.onStart()
    // Bound to the view lifecycle, so updates stop when the view is destroyed. reobserve drops
    // the observers of an earlier onStart first.
    viewModel.lceState.reobserve(viewLifecycleOwner) { dispatchLceState(it) }
    sortViewModel.state.reobserve(viewLifecycleOwner) { onSortSelected(it) }
  }

  private fun dispatchLceState(state: FeedState) {
    onLCEState(state)
  }

  override fun onImage(imageId: Int, position: Int) {
    // Pushes the query and tapped position so sendResultAndExit can peek it.
    viewModel.stateHistoryStack.update(viewModel.imageQuery to position)
    // report the first position of the page the image belongs to
    FeedAnalytics.feedClickImage(viewModel.imageQuery, imageId.toLong(), offset = position.div(Constants.PAGE).times(Constants.PAGE))
    sendResultAndExit()
  }

  private fun onSortSelected(sortItem: SortItem) {
    viewModel.sort(sortItem.sort)
  }

  /**
   * Rebuilds pagination before refreshing so the old paginator's state is not reused for the new
   * data.
   */
  private fun onRefreshRequested() {
    setupPaginate()
    bannerAdapter?.notifyDataSetChanged()
    bannerAdapter?.changeImage()
    viewModel.refresh()
  }

  private fun onSortClicked(ignored: View) {
    // The dialog receives the currently viewed sort as an ordinal under KEY_SORT.
    val bundle = Bundle().apply {
      putInt(SortDialogFragment.KEY_SORT, viewModel.viewedSort.ordinal)
    }

    SortDialogFragment().apply {
      setTargetFragment(this@FeedFragment, 2022)
      arguments = bundle
    }.also {
      val tag = SortDialogFragment::class.java.simpleName
      // Skips showing when a dialog with this tag already exists, so repeated taps don't stack
      // dialogs; the !! throws if the fragment is detached.
      if (activity?.supportFragmentManager!!.findFragmentByTag(tag) == null) {
        updateSortButton()
        it.show(requireActivity().supportFragmentManager, tag)
      }
    }
  }

  private fun onGalleryClicked(ignored: View) {
    (requireActivity() as MainActivity).requestStoragePermission {
      Analytics.send("feed", "click_choose", "image")
      launchImagePicker()
    }
  }

  private fun scrollToSavedPosition() {
    isAddedWork {
      binding.contentList.scrollToPosition(viewModel.scrollPosition)
    }
  }

  private fun onNavigationBack(ignored: View) {
    router.backTo(Screens.QRScreen())
  }

  private fun onRetrySignal(it: Unit) {
    viewModel.errorRetry()
  }

  /**
   * Creates a fresh FeedAdapter seeded with the images ImageQueryDAO holds for the query, wrapped
   * so the banner's click opens the store listing.
   */
  private fun createBannerAdapter(): BannerAdapterWrapper {
    feedAdapter = FeedAdapter(this)
    bannerAdapter = BannerAdapterWrapper(feedAdapter!!) { openStoreListing() }
    feedAdapter?.updateList(ImageQueryDAO.imagesFrom(viewModel.imageQuery))
    return bannerAdapter!!
  }

  /**
   * Tries the store app's market URI first and falls back to the web page when no activity handles
   * it.
   */
  private fun openStoreListing() {
    try {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.lorvivia.wallpaper")))
    } catch (e: ActivityNotFoundException) {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.lorvivia.wallpaper")))
    }

  }

  /**
   * Clears the old adapter's list, then sets a new one with no view cache and no item animator.
   */
  private fun resetAdapter() {
    feedAdapter?.updateList(emptyList())
    binding.contentList.setItemViewCacheSize(0)
    binding.contentList.adapter = createBannerAdapter()
    binding.contentList.itemAnimator = null
  }

  private fun setupPaginate() {
    // The previous paginator is unbound first so two are never attached to the same list.
    paginate?.unbind()
    paginate = null
    // Callbacks in order: load the next page, retry after an error, and report whether no items
    // are left.
    createPaginate(binding.contentList, {
      viewModel.load(true)
    }, {
      viewModel.errorRetry()
    }, {
      viewModel.isNoMoreItems()
    })
  }

  private fun registerImagePicker() {
    pickImageLauncher = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) {
      // A cancelled pick or one without data passes null, which onImagePicked ignores.
      onImagePicked(if (it.resultCode == Activity.RESULT_OK) it.data?.data else null)
    }
  }

  private fun onImagePicked(it: Uri?) {
    if (it != null) {
      // Builds a user-background query from the URI string and the current sort; the !! throws if
      // sort is null. Position 0 is pushed with it.
      val query = ImageQuery.userBackground(it.toString(), viewModel.sort!!)
      viewModel.stateHistoryStack.update(query to 0)
      sendResultAndExit()
    }
  }

  private fun registerSortResultListener() {
    setFragmentResultListener(DIALOG_REQUEST_CODE_RESULT) { requestKey, bundle ->
      if (bundle.containsKey("result") && requestKey == DIALOG_REQUEST_CODE_RESULT) {
        // Maps the ordinal back to a SortItem; an index outside values() throws.
        val sort = SortItem.values()[bundle.getInt("result")]
        // Stops any fling before the sort changes the list contents.
        binding.contentList.stopScroll()
        viewModel.saveViewedSort(sort.sort)
        updateSortButton()
        // selectSort updates the shared sort state, whose observer calls onSortSelected and then
        // viewModel.sort.
        sortViewModel.selectSort(sort)
      }
    }
  }

  private fun launchImagePicker() {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "image/*"
    // The intent type allows any image, while EXTRA_MIME_TYPES asks pickers to offer only JPEG and
    // PNG.
    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/jpg", "image/png"))
    pickImageLauncher.launch(intent)
  }


  fun onLCEState(state: FeedState) {
    // Updates are dropped while the fragment is not added or not visible; onResume replays the
    // current state.
    if (isAdded && isVisible) {
      binding.contentRefresh.isRefreshing = false
      // The item count is read before the branch runs, so the final list visibility uses the count
      // from before a Content update; Content shows the list regardless.
      val size = feedAdapter?.itemCount!!
      when (state) {
        is FeedState.Loading -> {
          // has no data for display -> show progress
          binding.progress.isVisible = size == 0
          // hide other states
          binding.contentEmpty.isGone = true
          binding.errorView.isGone = true
          // Every branch passes false to the paginator's Error state except Error when items
          // exist.
          paginate?.setState(Paginate.PaginateState.Error(false, resources.getString(viewModel.errorMessage)))
        }

        is FeedState.Empty -> {
          // new request was empty and cache data not exist -> show empty
          binding.progress.isGone = true
          binding.contentEmpty.isVisible = true
          binding.errorView.isGone = true
          paginate?.setState(Paginate.PaginateState.Error(false, resources.getString(viewModel.errorMessage)))
        }

        is FeedState.Error -> {
          // error occurred and has cache data -> do nothing
          // error occurred and cache data not exist -> show error
          binding.progress.isGone = true
          binding.contentEmpty.isGone = true
          binding.errorView.setErrorMessageText(viewModel.errorMessage)
          // With 12 items loaded, the full-screen error stays hidden and the paginator gets
          // Error(true) instead; with 0 items the error view is shown.
          binding.errorView.isVisible = size == 0
          paginate?.setState(Paginate.PaginateState.Error(size > 0, resources.getString(viewModel.errorMessage)))
        }

        is FeedState.Content -> {
          FeedAnalytics.startFetch()
          feedAdapter?.updateList(state.images)
          bannerAdapter?.notifyDataSetChanged()
          // new data loaded -> show list and hide all
          binding.contentEmpty.isGone = true
          binding.errorView.isGone = true
          binding.progress.isGone = true
          paginate?.setState(Paginate.PaginateState.Error(false, resources.getString(viewModel.errorMessage)))
        }

        is FeedState.Refresh -> {
          // Refresh empties the grid before new data arrives.
          feedAdapter?.updateList(emptyList())
          bannerAdapter?.notifyDataSetChanged()
          paginate?.setState(Paginate.PaginateState.Error(false, resources.getString(viewModel.errorMessage)))
        }
      }

      // show list anyway is has any data
      binding.contentList.isGone = state !is FeedState.Content && size <= 0
    }
  }

  override fun onResume() {
    super.onResume()
    binding.toolbar.title = getString(R.string.feed_title)
    // When no state has been emitted yet, falls back to a Content state built from the images
    // ImageQueryDAO holds for the query.
    onLCEState(viewModel.lceState.value ?: FeedState.Content(ImageQueryDAO.imagesFrom(viewModel.imageQuery)))
  }

  private fun sendResultAndExit() {
    // Reads the top entry pushed by onImage or onImagePicked; the !! throws if the stack is empty.
    val image = viewModel.stateHistoryStack.peek()
    router.sendResult(getResultKey(), image!!)
    router.exit()
  }

  private fun updateSortButton() {
    binding.sortButton.setText(viewModel.viewedSort.title)
    binding.sortButton.setVisible(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the activity, so the same SortViewModel instance outlives this fragment.
    sortViewModel = ViewModelProvider(requireActivity()).get(SortViewModel::class.java)
    // Both view models receive this fragment's lifecycle events from here on.
    lifecycle.addObserver(viewModel)
    lifecycle.addObserver(sortViewModel)
  }

  override fun setMenuVisibility(visible: Boolean) {
    super.setMenuVisibility(visible)
    menuVisible = visible
  }

  private fun getResultKey(): String {
    // The key comes from newInstance; the !! throws if the fragment was created without it.
    return requireArguments().getString("extra_result_key")!!
  }

  companion object {

    const val DIALOG_REQUEST_CODE_RESULT = "dialog_request_code_result"

    /**
     * Creation entry point; the given key is the one sendResultAndExit sends the picked image
     * under.
     */
    fun newInstance(resultKey: String): FeedFragment {
      return FeedFragment().apply {
        arguments = Bundle().apply {
          putString("extra_result_key", resultKey)
        }
      }
    }
  }
}
