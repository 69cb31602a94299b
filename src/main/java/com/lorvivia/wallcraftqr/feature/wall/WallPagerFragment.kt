/*
 * Runs the wallpaper editor screen: a pager of background images, with a blurred, draggable card
 * on top that shows a QR code, plus actions to download the result or set it as wallpaper. The
 * injected view model drives the screen through messageLiveData. Its states refresh the pager,
 * toggle progress and button states, show messages or open a chosen image, and the fragment
 * answers with pager, QR and blur updates. The card's position and scale live in viewInfo, which
 * is read from preference, updated by drag events and computeViewInfo, written back on pause, and
 * used for layout, analytics and saving. QR content comes from the chooser dialog's fragment
 * results, a camera scan, or a gallery image that is decoded and scanned off the main thread.
 * Saving renders the photo editor view to a file in public or private storage, chosen by the
 * current task action.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.github.terrakok.cicerone.Router
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.lorvivia.core.utils.NetworkConnectivityLiveData
import com.lorvivia.data.isUserImage
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.TaskAction
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.MainActivity
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.FragmentWallPagerBinding
import com.lorvivia.wallcraftqr.drawer.DrawerInteractor
import com.lorvivia.wallcraftqr.feature.qrchooser.QRChooserDialogFragment
import com.lorvivia.wallcraftqr.feature.qrchooser.QRSourceAdapter
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.FileUtils
import com.lorvivia.wallcraftqr.lib.FullscreenManager
import com.lorvivia.wallcraftqr.lib.ScreenUtils
import com.lorvivia.wallcraftqr.lib.awesomeqr.AwesomeQrRenderer
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.RenderOption
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.background.BlendBackground
import com.lorvivia.wallcraftqr.lib.awesomeqr.option.color.Color
import com.lorvivia.wallcraftqr.lib.ktx.doOnApplyWindowInsets
import com.lorvivia.wallcraftqr.lib.ktx.isAddedCheckedLaunch
import com.lorvivia.wallcraftqr.lib.ktx.setVisible
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.lib.task.TaskManager
import com.lorvivia.wallcraftqr.model.ImageHolder
import com.lorvivia.wallcraftqr.model.StateHistoryStack
import com.lorvivia.wallcraftqr.navigation.INavigateAction
import com.lorvivia.wallcraftqr.navigation.Screens
import com.lorvivia.wallcraftqr.ui.BaseActivity
import com.lorvivia.wallcraftqr.ui.views.ColorButton
import com.lorvivia.wallcraftqr.ui.views.blurview.algorithm.RenderScriptBlur
import ja.burhanrashid52.photoeditor.MultiTouchListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.SimpleOnPhotoEditorListener
import ja.burhanrashid52.photoeditor.ViewType
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The CoroutineScope here is Dispatchers.Main with no Job, so work launched on it is not cancelled
 * with the fragment. Work tied to the lifecycle goes through lifecycleScope or
 * viewLifecycleOwner.lifecycleScope instead.
 */
class WallPagerFragment :
    BaseFragment(R.layout.fragment_wall_pager),
    CoroutineScope,
    INavigateAction {

    /**
     * Added as a lifecycle observer in onCreate and removed in onPause and onDestroyView. Its
     * stateStack, currentImageQuery, currentPosition and currentAction decide what the pager shows
     * and where saves go.
     */
    @Inject
    lateinit var viewModel: WallPagerViewModel

    @Inject
    lateinit var drawerInteractor: DrawerInteractor

    @Inject
    lateinit var imageHolder: ImageHolder

    @Inject
    lateinit var repository: Repository

    /**
     * Supplies imageId for analytics and for chosen feed images, and is passed to each new
     * WallPagerAdapter.
     */
    @Inject
    lateinit var imageSubject: ImageHolder

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var fullscreenManager: FullscreenManager

    @Inject
    lateinit var stack: StateHistoryStack


    /**
     * Injected, but setupPagerAdapter replaces it with a new adapter that has an updateListener.
     * refreshPager and the page-change listener both read whatever instance this field holds at
     * the time.
     */
    @Inject
    lateinit var pagerAdapter: WallPagerAdapter


    private lateinit var photoEditor: PhotoEditor
    /**
     * Registered in onViewCreated by registerImagePicker and launched by openGalleryPicker. Its
     * result goes to onUriPicked.
     */
    private lateinit var imagePickerLauncher: ActivityResultLauncher<String>

    /**
     * Stays null until the color button reports a color. It is saved by ordinal and restored
     * through ColorButton.Color.values(), so reordering that enum changes which color a saved
     * state restores.
     */
    private var selectedColor: ColorButton.Color? = null
    internal lateinit var binding: FragmentWallPagerBinding
    /**
     * Null means no QR has been added. The site URL title is drawn instead, and the action and
     * color buttons stay hidden.
     */
    internal var qrContent: String? = null
    private var networkLiveData: NetworkConnectivityLiveData? = null
    /**
     * Card geometry: centre, size, scale, left/top and share of the screen area. It is filled from
     * preference, saved state, drag updates or computeViewInfo, and persisted on pause and before
     * a set action.
     */
    private var viewInfo: MultiTouchListener.ViewInfo? = null
    internal var toolbarTopMargin = 0

    /**
     * Kept as a field so that removeListener gets the same instance that addListener got. The
     * isAdded guard stops requireContext from throwing once the fragment has left its activity.
     * Action buttons show only with QR content, outside fullscreen and with the network up.
     */
    private val fullscreenListener: (Boolean) -> Unit = { fullscreen ->
        if (isAdded) {
            closeMessage()
            onFullscreenChanged(fullscreen)
            binding.actionButtonsContainer.setVisible(
                (qrContent != null &&
                        !fullscreen &&
                        NetworkConnectivityLiveData.networkAvailable(requireContext()))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the fragment's own lifecycle from here, not the view's lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through DataBindingUtil so that the binding field is set before onViewCreated
        // and every later method read it.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_wall_pager, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).closeMessageIfNeed()
        // Clears the pager reference so the manager no longer holds a view that has been
        // destroyed.
        fullscreenManager.fullscreenView = null
        fullscreenManager.removeListener(fullscreenListener)
        viewModel.messageLiveData.removeObservers(viewLifecycleOwner)
        networkLiveData?.removeObservers(viewLifecycleOwner)
        lifecycle.removeObserver(viewModel)

    }

    /**
     * Stores what onViewCreated reads back: the content, the top of the state stack, the color
     * ordinal when a color is set, and the card geometry as a Parcelable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CONTENT, qrContent)
        // The top of the stack has to be Serializable here, because onViewCreated casts it back to
        // Pair<ImageQuery, Int>.
        outState.putSerializable(KEY_STATE_STACK, viewModel.stateStack.peek())
        if (selectedColor != null)
            outState.putInt(KEY_COLOR, selectedColor!!.ordinal)
        outState.putParcelable(KEY_DISPLACEMENT, viewInfo)


    }

    override fun onStart() {
        super.onStart()
        // Passing this as the owner removes the callback when the fragment is destroyed. The
        // fullscreen listener is dropped before exiting, so no fullscreen change reaches the
        // screen while it leaves.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            fullscreenManager.removeListener(fullscreenListener)
            router.exit()
        }
        // observeMessages removes its earlier observer first, so the calls here, in onResume and
        // in onViewCreated leave a single observer.
        observeMessages()
        fullscreenManager.addListener(fullscreenListener)

    }

    override fun onPause() {
        super.onPause()
        viewModel.messageLiveData.removeObservers(viewLifecycleOwner)
        lifecycle.removeObserver(viewModel)
        // Persists the latest card geometry so that the next view restores it from preference in
        // onViewCreated.
        viewInfo?.let { preference.viewInfo = it }
    }

    override fun enteredBackstack() {
        // Blur is switched off on the UI thread 100 ms after this screen goes into the back stack,
        // unless the fragment has left its activity.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    binding.blurContainer.setBlurEnabled(false)
                    binding.qrSelectButton.setBlurEnabled(false)
                }
            }
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        // The blur comes back on, on the main dispatcher, only while the fragment is added. This
        // reverses the delayed switch-off in enteredBackstack.
        isAddedCheckedLaunch(Dispatchers.Main) {
            binding.blurContainer.setBlurEnabled(true)
            binding.qrSelectButton.setBlurEnabled(true)
        }
        restoreContentPager()
        observeMessages()
        fullscreenManager.addListener(fullscreenListener)
        initFragmentResultListeners()
        // computeViewInfo leaves viewInfo null if the card is not measured yet. A later FeedLoaded
        // state tries again.
        if (viewInfo == null) {
            this.computeViewInfo()
        }

    }

    /**
     * Picks the adapter for the current state. With no adapter, a feed adapter is built. A query
     * with categoryId -3 has its query string parsed as a URI and shown through a single-image URI
     * pager. Any other query brings back a feed adapter when the current one is not a
     * WallPagerAdapter. With an adapter already set and a null query, nothing changes.
     */
    fun restoreContentPager() {
        val adapter = binding.contentPager.adapter
        val imageQuery = viewModel.currentImageQuery

        // Progress is hidden up front; the Loading state shows it again when the view model loads.
        binding.loadingProgressView.setVisible(false)

        if (adapter == null) {
            setupPagerAdapter()
            return

        }
        if (imageQuery != null) {
            if (imageQuery.categoryId == -3) {
                val uri = Uri.parse(imageQuery.query)
                showUriPager(uri)
            } else if (adapter !is WallPagerAdapter)
                setupPagerAdapter()
        }
    }

    /**
     * Reverses enteredBackstack at once on the calling thread, with no delay.
     */
    override fun leaveBackstack() {
        binding.blurContainer.setBlurEnabled(true)
        binding.qrSelectButton.setBlurEnabled(true)
    }

    /**
     * One listener serves both request keys and ignores bundles without a result entry. Setting a
     * listener again for the same key replaces the earlier one, so the repeated calls from
     * onResume do not stack up.
     */
    fun initFragmentResultListeners() {

        val listener = { requestKey: String, bundle: Bundle ->
            if (bundle.containsKey("result")) {


                val activity = requireActivity() as MainActivity
                if (requestKey == DIALOG_REQUEST_QR_CODE_SOURCE_TYPE) {
                    // The result is an ordinal into QRSourceOption, and an out-of-range value
                    // throws. Options other than CAMERA and GALLERY are only sent to analytics and
                    // do nothing else.
                    val option = QRSourceAdapter.QRSourceOption.values()[bundle.getInt("result")]
                    Analytics.send(listOf("editor", "add", "qr"),
                        mapOf("type" to option.analyticsValue))
                    when (option) {
                        QRSourceAdapter.QRSourceOption.CAMERA -> {
                            // The scan screen opens only after the activity reports that camera
                            // permission was granted.
                            activity.requestCameraPermission { openScanScreen() }

                        }
                        QRSourceAdapter.QRSourceOption.GALLERY -> {
                            openGalleryPicker()

                        }
                        else -> {
                        }
                    }
                } else if (requestKey == DIALOG_REQUEST_QR_CODE_RESULT) {
                    // The result dialog must put a non-null string under result, or the !! throws.
                    // showQrResult then redraws the code from it.
                    qrContent = bundle.getString("result")!!
                    showQrResult()
                }
            }
        }
        setFragmentResultListener(DIALOG_REQUEST_QR_CODE_SOURCE_TYPE, listener)
        setFragmentResultListener(DIALOG_REQUEST_QR_CODE_RESULT, listener)


    }

    /**
     * Maps each view-model state to a view change. Removing the old observers first keeps exactly
     * one observer, however often this is called.
     */
    fun observeMessages() {
        viewModel.messageLiveData.removeObservers(viewLifecycleOwner)
        viewModel.messageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is WallImageState.FeedLoaded -> {
                    // After a feed loads, the pager jumps to the saved position and the card
                    // geometry is measured again from the laid-out views.
                    refreshPager()
                    computeViewInfo()
                }
                is WallImageState.ChangeBackground -> showUriPager(it.uri)
                is WallImageState.Loading -> binding.loadingProgressView.setVisible(it.isLoading)
                is WallImageState.DownloadFinished -> binding.buttonDownload.setDownload(false)
                is WallImageState.DownloadStart -> binding.buttonDownload.setDownload(true)
                is WallImageState.SetFinished -> binding.buttonSet.setDownload(false)
                is WallImageState.SetStart -> binding.buttonSet.setDownload(true)
                is WallImageState.Message -> showMessage(it.resId, it.analyticsValue)
                is WallImageState.ImageChosen -> onImageChosen(it.pair)
                is WallImageState.Content -> Unit
                is WallImageState.Error -> {
                    // An error hides progress and shows the error view with the given text. Its
                    // retry button is wired in setupListeners.
                    binding.loadingProgressView.setVisible(false)
                    binding.errorView.setErrorMessageText(it.errorResId)
                    binding.errorView.setVisible(true)

                }
            }
        }

    }

    /**
     * Order matters here. Preference and saved state fill qrContent, color and geometry before the
     * QR, pager and blur are set up. Messages are observed before viewModel.init() starts work.
     * photoEditor is built before any save can call it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preference geometry comes first; saved state fills viewInfo only when preference has
        // none.
        viewInfo = preference.viewInfo


        if (savedInstanceState != null) {
            qrContent = savedInstanceState.getString(KEY_CONTENT)
            // Puts the saved query and position back onto the view model's state stack; the cast
            // is unchecked.
            viewModel.stateStack.update(savedInstanceState.getSerializable(KEY_STATE_STACK) as Pair<ImageQuery, Int>)
            if (savedInstanceState.containsKey(KEY_COLOR)) {
                selectedColor = ColorButton.Color.values()[savedInstanceState.getInt(KEY_COLOR, 0)]
            }

            if (savedInstanceState.containsKey(KEY_DISPLACEMENT)) {
                viewInfo = preference.viewInfo
                    ?: savedInstanceState.getParcelable(KEY_DISPLACEMENT)
            }
        }
        fullscreenManager.fullscreenView = binding.contentPager
        observeMessages()
        viewModel.init()

        // Initial visibility comes from a direct network check. Later changes arrive through
        // networkLiveData and onNetworkChanged.
        val available = NetworkConnectivityLiveData.networkAvailable(requireContext())
        binding.qrSelectButton.setVisible(available)
        binding.blurContainer.setVisible(available)
        binding.errorView.setVisible(!available)
        networkLiveData = NetworkConnectivityLiveData(requireContext()).apply {
            observe(viewLifecycleOwner) { available ->
                onNetworkChanged(available)
            }
        }
        setupInsets()
        setupStatusBar()
        updateBlurLayout()
        restoreContentPager()
        setupListeners()
        registerImagePicker()
        setupBlurViews()
        photoEditor = PhotoEditor.Builder(binding.photoEditorView).build()
        // With no content yet, the code is drawn from the site URL title, in the chosen color or
        // else DEFAULT_QR_COLOR.
        generateQrImage(content = qrContent ?: getString(R.string.site_url_title),
            qrColor = selectedColor?.color?.toInt() ?: DEFAULT_QR_COLOR)
        binding.actionButtonsContainer.setVisible(qrContent != null)
        binding.qrColorButton.setVisible(qrContent != null)
        selectedColor?.let { binding.qrColorButton.setColor(it) }

        // The first-open hint shows until it is closed once; closing it records first_open through
        // setHintShowed.
        if (!viewModel.checkHintViewed("first_open")) {
            showTopMessageInRoot(R.string.message_first_open, "first_open", onClose = {
                viewModel.setHintShowed("first_open")

            })
        }
    }

    /**
     * Centres the card horizontally and puts its top at 75% of the real screen height minus the
     * card width, which is the same 45% width that generateQrImage uses. Example: a 1080 x 2400
     * screen gives cardSize 486, offsetY 1800 - 486 = 1314 and offsetX 540 - 243 = 297.
     */
    fun positionBlurContainer() {
        val screenSize = DynamicParams.realScreenSize
        val screenHeight = screenSize.height
        val screenWidth = screenSize.width
        val cardSize = (screenWidth * 0.45F).toInt()
        val offsetY = (screenHeight * 0.75F) - cardSize
        val offsetX = (screenWidth * 0.5F) - (cardSize / 2)
        binding.blurContainer.x = offsetX
        binding.blurContainer.y = offsetY
    }

    /**
     * The defaults suit a fresh screen: the site URL title, DEFAULT_QR_COLOR, and 45% of the real
     * screen width, for example 486 px on a screen 1080 px wide.
     */
    fun generateQrImage(
        content: String = getString(R.string.site_url_title),
        qrColor: Int = DEFAULT_QR_COLOR,
        width: Int = (DynamicParams.realScreenSize.width * 0.45F).toInt()
    ) {
        drawQrCode(content, qrColor, width)
    }

    private fun showNextHint() {
    }


    /**
     * viewInfo must be set, or the !! throws. The type is download only for TaskAction.DOWNLOAD
     * and set for any other action. The id is imageSubject.imageId for -1 queries, FROM_GALLERY
     * for -3 queries and empty otherwise. The coordinate joins the centre as x;y, for example
     * 540;1300. An extra pair is added last and can overwrite one of these keys.
     */
    fun buildAnalyticsParams(additionalParam: Pair<String, Any?>? = null): MutableMap<String, Any?> {
        val type = if (viewModel.currentAction == TaskAction.DOWNLOAD) "download" else "set"
        val imageId = when (viewModel.currentImageQuery?.categoryId) {

            -1 -> {
                imageSubject.imageId
            }
            -3 -> {
                FROM_GALLERY
            }
            else ->
                ""
        }
        val viewInfo = viewInfo!!
        // viewArea is already the card's share of the screen area.
        val size = viewInfo.viewArea
        val params = mutableMapOf<String, Any?>("id" to imageId,
            "type" to type,
            "color" to selectedColor?.name,
            "coordinate" to "${viewInfo.viewCenterX};${viewInfo.viewCenterY}",
            "size" to size.toString()
        )
        additionalParam?.let { params.put(it.first, it.second) }
        return params
    }

    /**
     * launchWhenStarted holds the swap until the fragment is at least started. Each call builds a
     * new WallUriPagerAdapter that holds only this URI and makes the card visible.
     */
    fun showUriPager(uri: Uri) {
        lifecycleScope.launchWhenStarted {
            binding.blurContainer.setVisible(true)
            val adapter = WallUriPagerAdapter(childFragmentManager)
            adapter.update(uri)
            binding.contentPager.adapter = adapter

        }
    }

    /**
     * The toolbar and both system bars get the same translucent color. The window must draw bar
     * backgrounds, with translucent status cleared, for statusBarColor to take effect.
     */
    fun setupStatusBar() {
        val statusBarColor = ContextCompat.getColor(requireContext(), R.color.main_black_alpha_54)
        binding.toolbar.setBackgroundColor(statusBarColor)
        requireActivity().window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            this.statusBarColor = statusBarColor
            navigationBarColor = statusBarColor
        }
    }

    /**
     * A query must be on top of the state stack, or the !! throws. The pager then jumps to the
     * saved position without animation.
     */
    fun refreshPager() {
        binding.loadingProgressView.setVisible(false)

        val imageQuery = viewModel.stateStack.peekImageQuery()!!
        pagerAdapter.update(imageQuery)


        binding.contentPager.setCurrentItem(viewModel.currentPosition, false)

    }

    fun onFullscreenChanged(fullscreen: Boolean) {
        animateToolbars(fullscreen)
    }

    /**
     * In fullscreen, the top bars slide up by their own height plus the status bar, the bottom
     * buttons slide down by their height plus the navigation bar, and the color button moves up by
     * its height. Leaving fullscreen returns every view to 0. Example: a 56 px toolbar with a 24
     * px status bar moves to -80.
     */
    fun animateToolbars(fullscreen: Boolean) {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())
        val navigationBarHeight = ScreenUtils.getNavigationBarHeight(requireContext())
        ViewCompat.animate(binding.toolbarContainer)
            .translationY(if (fullscreen) -binding.toolbarContainer.height.toFloat() - statusBarHeight else 0F)
            .start()
        ViewCompat.animate(binding.toolbar)
            .translationY(if (fullscreen) -binding.toolbar.height.toFloat() - statusBarHeight else 0F)
            .start()
        ViewCompat.animate(binding.buttonsContainer)
            .translationY(if (fullscreen) binding.buttonsContainer.height.toFloat() + navigationBarHeight else 0F)
            .start()
        ViewCompat.animate(binding.qrColorButton)
            .translationY(if (fullscreen) -binding.qrColorButton.height.toFloat() else 0F)
            .start()
    }

    /**
     * A width of 0 skips rendering. A null bitmap leaves the image that is already shown.
     */
    fun drawQrCode(content: String, qrColor: Int, width: Int) {
        if (width == 0) return
        val bitmap = renderQrBitmap(
            content, qrColor, width)

        if (bitmap != null) binding.qrIV.setImageBitmap(bitmap)
    }

    /**
     * Renders with no border, a pattern scale of 1 and error correction level Q, which still
     * decodes with about a quarter of the code damaged. The blend background is drawn at alpha
     * 0.3, and qrColor is passed to the Color option.
     */
    fun renderQrBitmap(contentString: String, qrColor: Int, width: Int): Bitmap? {
        val background = BlendBackground()
        background.alpha = 0.3F
        val option = RenderOption().apply {
            content = contentString
            borderWidth = 0
            size = width
            patternScale = 1F
            ecl = ErrorCorrectionLevel.Q
            clearBorder = true
            color = Color(false, -1, 0xFFFFFF, qrColor)
            this.background = background
        }
        return AwesomeQrRenderer.render(option).bitmap
    }

    /**
     * User images are labelled FROM_GALLERY and others by imageSubject.imageId. launchWhenResumed
     * holds the open action until the fragment is resumed.
     */
    fun onImageChosen(pair: Pair<ImageQuery, Int>) {
        val id = if (pair.first.isUserImage()) FROM_GALLERY else imageSubject.imageId.toString()
        lifecycleScope.launchWhenResumed {
            OpenImageQueryAction(pair.first, this@WallPagerFragment, id )()

        }
    }


    /**
     * saveImage turns this off before writing, which freezes both blurs and disables the QR
     * select, set and download buttons.
     */
    fun setBlurAutoUpdateEnabled(enabled: Boolean) {
        binding.blurContainer.setBlurAutoUpdate(enabled)
        binding.qrSelectButton.setBlurAutoUpdate(enabled)
        binding.qrSelectButton.isEnabled = enabled
        binding.buttonSet.isEnabled = enabled
        binding.buttonDownload.isEnabled = enabled

    }

    /**
     * The button cycles its own color; selectedColor changes only through the listener set in
     * setupListeners.
     */
    private fun onColorButtonClick(view: View) {
        binding.qrColorButton.changeColor()
        Analytics.send(listOf("editor", "click", "color"),
            mapOf("color" to selectedColor?.name))
    }


    /**
     * The name comes from the query: -1 uses the pager position, -3 uses FROM_GALLERY, and
     * anything else is empty. For example, position 7 gives qr_wallpaper_7. DOWNLOAD writes to
     * public storage, DOWNLOAD_AND_SET writes to private storage, and any other action returns
     * without saving.
     */
    @SuppressLint("MissingPermission")
    fun saveImage() {
        val activity = requireActivity() as MainActivity
        val imageId = when (viewModel.currentImageQuery?.categoryId) {

            -1 -> "${viewModel.currentPosition}"
            -3 -> FROM_GALLERY
            else ->
                ""
        }
        var fileName = "qr_wallpaper_$imageId"

        val directory: File
        when (viewModel.currentAction) {
            TaskAction.DOWNLOAD -> {
                directory = TaskManager.getPublicStorageDir(requireContext())
            }
            TaskAction.DOWNLOAD_AND_SET -> {
                directory = TaskManager.getPrivateStorageDir(requireContext())
            }

            else -> return
        }
        val sameNameCount = FileUtils.checkFiles(directory, fileName)
        // Example: when checkFiles returns 2 for qr_wallpaper_7, the file becomes
        // qr_wallpaper_7(2).jpg; a result of 0 gives qr_wallpaper_7.jpg.
        fileName += if (sameNameCount != 0) "($sameNameCount).jpg" else ".jpg"

        val childFile = File(directory.absolutePath, File.separator + fileName)


        // The file is written only inside the permission callback. The listener gets the start
        // timestamp, the file name and the activity once the save ends.
        activity.requestStoragePermission {
            setBlurAutoUpdateEnabled(false)
            val saveSettings = SaveSettings.Builder()
                .setTransparencyEnabled(false)
                .build()

            val startTimestamp = System.currentTimeMillis()
            Analytics.send(listOf("download", "start"), buildAnalyticsParams())

            photoEditor.saveAsFile(childFile.absolutePath,
                saveSettings,
                SaveImageListener(this@WallPagerFragment, startTimestamp, fileName, activity))

        }

    }


    /**
     * Bar heights are read once and handed to ApplyInsetsAction, which runs when the root gets
     * window insets. The card is then placed at its default spot, which updateBlurLayout may
     * replace with the saved geometry.
     */
    fun setupInsets() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())
        val navigationBarHeight = ScreenUtils.getNavigationBarHeight(requireContext())
        binding.rootContainer.doOnApplyWindowInsets(
            ApplyInsetsAction(binding,
                this@WallPagerFragment,
                statusBarHeight,
                navigationBarHeight)
        )
        positionBlurContainer()

    }

    /**
     * The result listener is set before the view model opens the feed chooser. The returned pair
     * then updates the state stack and the current query and is opened through onImageChosen. The
     * data must be a Pair<ImageQuery, Int>; the cast is unchecked.
     */
    private fun onBackgroundClick(view: View) {
        router.setResultListener(KEY_QUERY) { data ->
            val pair = data as Pair<ImageQuery, Int>
            viewModel.stateStack.update(pair)
            viewModel.updateImageQuery(pair)
            onImageChosen(pair)
        }
        Analytics.send("editor", "click", "background")

        viewModel.chooseImageFromFeed()
    }

    fun openScanScreen() {
        router.navigateTo(Screens.ScanScreen())
    }

    private fun onNavigationClick(view: View) {
        drawerInteractor.interact(true)
    }

    /**
     * Each call replaces pagerAdapter with a new adapter. Its updateListener stores the current
     * page, calls load(true) and restores the position. The pager keeps up to 5 pages on each side
     * of the current one alive.
     */
    fun setupPagerAdapter() {
        pagerAdapter = WallPagerAdapter(this, viewModel.repository, imageSubject).apply {
            updateListener = {
                viewModel.updatePosition(binding.contentPager.currentItem)
                viewModel.load(true)
                viewModel.setCurrentPosition()

            }
        }
        binding.contentPager.offscreenPageLimit = 5
        binding.contentPager.adapter = pagerAdapter
        // The listener of an earlier call goes, so each page selection reaches itemChange once.
        binding.contentPager.clearOnPageChangeListeners()
        binding.contentPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Only real feed pages count. No item change is sent while a URI adapter is set or
                // when the selected page is a loading placeholder.
                val sameAdapter = binding.contentPager.adapter is WallPagerAdapter
                val noLoadingPage = pagerAdapter.getItem(position) !is WallLoadingFragment
                if (sameAdapter && noLoadingPage)
                    viewModel.itemChange(position)
            }
        })
        binding.contentPager.setCurrentItem(viewModel.currentPosition, false)
    }

    /**
     * An IllegalStateException from setting the task is swallowed, so saveImage still runs.
     * saveImage asks for storage permission a second time.
     */
    private fun onDownloadClick(view: View) {

        (requireActivity() as BaseActivity).requestStoragePermission {
            try {
                setActionAndAddTask(TaskAction.DOWNLOAD)
                Analytics.send("editor", "click", "download")

            } catch (e: IllegalStateException) {

            }

            saveImage()
        }
    }

    /**
     * Like download, but the card geometry is first written to the activity's preference, and the
     * action saves into private storage.
     */
    private fun onSetClick(view: View) {
        val activity = requireActivity() as BaseActivity
        activity.requestStoragePermission {
            try {
                setActionAndAddTask(TaskAction.DOWNLOAD_AND_SET)
                Analytics.send("editor", "click", "set")
            } catch (e: IllegalStateException) {

            }

            viewInfo?.let {
                activity.preference.viewInfo = it
            }

            saveImage()
        }
    }


    /**
     * saveImage reads currentAction afterwards to pick the directory, so it has to be set before
     * saving.
     */
    fun setActionAndAddTask(action: Int) {
        viewModel.currentAction = action
        viewModel.addTask()
    }

    /**
     * Reapplies saved geometry when the measured width times the scale differs from
     * viewInfo.viewWidth; with no viewInfo, nothing happens. With the default centre pivot, x =
     * left - (400 - 600) / 2 = left + 100 for the example below, so the scaled card's visible left
     * edge lands on the saved left.
     */
    fun updateBlurLayout() {
        val viewInfo = this.viewInfo ?: return
        // Получаем ширину QR кода
        val layoutWidth = binding.blurContainer.measuredWidth
        // Проверяем ширину QR кода после преобразования на соответствие сохраненной ширине
        if ((layoutWidth * binding.blurContainer.scaleX).toInt() != viewInfo.viewWidth) {
            // Получаем отступы кругляшка
            val margin = resources.getDimensionPixelSize(R.dimen.qr_imageview_margin)
            // Создаем параметры размера RelativeLayout
            // The saved size includes the scale, which is set again below, so the layout gets it
            // unscaled.
            val relPar = RelativeLayout.LayoutParams((viewInfo.viewWidth / viewInfo.viewScaleX).toInt(),
                (viewInfo.viewHeight / viewInfo.viewScaleY).toInt())
            // Example: a saved width of 600 at scale 1.5 gives a 400 px layout; with a 16 px
            // margin on each side, the QR image becomes 368 px.
            val qrLayoutParams = FrameLayout.LayoutParams(ViewGroup.MarginLayoutParams(relPar.width - (margin * 2),
                relPar.height - (margin * 2)))
            // Устанавливаем параметры размера RelativeLayout
            binding.blurContainer.layoutParams = relPar
            // Устанавливаем масштаб кругляшка
            binding.blurContainer.scaleX = viewInfo.viewScaleX

            binding.blurContainer.scaleY = viewInfo.viewScaleY

            binding.qrIV.layoutParams = qrLayoutParams
            // The bitmap is redrawn at the unscaled layout width, and only when content exists.
            qrContent?.let { drawQrCode(it, selectedColor!!.color.toInt(), relPar.width) }
            val qrMargins = binding.qrIV.layoutParams as ViewGroup.MarginLayoutParams
            // Устанавливаем отступы
            qrMargins.bottomMargin = margin
            qrMargins.rightMargin = margin
            qrMargins.topMargin = margin
            qrMargins.leftMargin = margin
            // Устанавливаем нужные отступы для QR кодика
            binding.qrIV.layoutParams = qrMargins
            // Если позиция по иксу не совпадает с сохраненной
            if (binding.blurContainer.x != viewInfo.left) {
                // Устанавливаем сохраненную позицию по иксу с учетом масштабирования
                binding.blurContainer.x = viewInfo.left - (relPar.width - viewInfo.viewWidth) / 2F
            }
            // Если позиция по игреку не совпадает с сохраненной
            if (binding.blurContainer.y != viewInfo.top) {
                // Устанавливаем сохраненную позицию по игреку с учетом высоты навигационной панели и статус бара
                binding.blurContainer.y =
                    viewInfo.top + ScreenUtils.getNavigationBarHeight(requireContext()) + ScreenUtils.getStatusBarHeight(
                        requireContext())
            }
        }
    }

    /**
     * Requires qrContent and selectedColor; the !! throws if either is still null after
     * showColorButton. The interaction hint shows until it is closed once, and its close then
     * schedules the next hint.
     */
    fun showQrResult() {
        binding.actionButtonsContainer.setVisible(true)
        showColorButton()
        generateQrImage(qrContent!!, selectedColor!!.color.toInt())

        if (!viewModel.checkHintViewed("after_add_qr")) {
            showTopMessageInRoot(R.string.message_qr_interaction, "after_add_qr", onClose = {
                viewModel.setHintShowed("after_add_qr")
                showHintDelayed()
            })
        }
    }

    fun showHintDelayed() {
        // After 4 s the hint runs on the UI thread, unless the fragment has left its activity.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    showNextHint()
                }
            }
        }, 4000)
    }

    /**
     * initViewColors runs only when no color was chosen, so a restored color is kept.
     */
    fun showColorButton() {
        if (selectedColor == null) {
            binding.qrColorButton.initViewColors()
        }

        binding.qrColorButton.setVisible(true)
    }

    fun openGalleryPicker() {
        // The picker itself is opened through the registered launcher
        imagePickerLauncher.launch("image/*")
    }

    /**
     * Blur is switched back on whether or not a file was picked. A null uri, as from a cancelled
     * picker, does nothing else.
     */
    private fun onUriPicked(uri: Uri?) {
        isAddedCheckedLaunch(Dispatchers.Main) {
            binding.blurContainer.setBlurEnabled(true)
            binding.qrSelectButton.setBlurEnabled(true)
        }
        // Decoding stops when the view is destroyed; a file that cannot be read ends the loading.
        if (uri != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                setLoadingState(true)
                try {
                    loadImageBitmap(uri)
                } catch (e: IOException) {
                    // Ended behind the loading screen's navigation, which waits in the main queue,
                    // and its transaction, so that ending the loading closes it.
                    binding.root.post {
                        activity?.supportFragmentManager?.executePendingTransactions()
                        setLoadingState(false)
                    }
                }

            }
        }
    }

    /**
     * Measures the card against the photo editor view in screen coordinates, with width and height
     * multiplied by the scale. Example: a 400 x 400 card at scale 1.5 is 600 x 600. At left 240
     * and top 1000 its centre is (540, 1300), and on a 1080 x 2400 screen its area share is 360000
     * / 2592000, about 0.139.
     */
    fun computeViewInfo() {
        val screenSize = DynamicParams.screenSize
        val screenWidth = screenSize.width
        val screenHeight = screenSize.height

        val editorCoordinates = IntArray(2).apply { binding.photoEditorView.getLocationOnScreen(this) }
        val blurViewCoordinates = IntArray(2).apply { binding.blurContainer.getLocationOnScreen(this) }
        val scX = binding.blurContainer.scaleX
        val scY = binding.blurContainer.scaleY

        val w = binding.blurContainer.measuredWidth * scX
        val h = binding.blurContainer.measuredHeight * scY


        val left = blurViewCoordinates[0] - editorCoordinates[0]
        val top = blurViewCoordinates[1] - editorCoordinates[1]
        // Before layout both sizes are 0; returning early leaves viewInfo unchanged rather than
        // storing an empty card.
        if (w == 0F || h == 0F)
            return

        // Доля площади QR кода от площади экрана
        val coefficient = (w) * (h) / (screenWidth * screenHeight)

        viewInfo = MultiTouchListener.ViewInfo(viewCenterX = (left + (w) / 2).toInt(),
            viewCenterY = (top + (h) / 2).toInt(),
            viewScaleX = scX,
            viewScaleY = scY,
            viewWidth = w.toInt(),
            viewHeight = h.toInt(),
            left = left.toFloat(),
            top = top.toFloat(),
            viewArea = coefficient)
    }

    /**
     * Decodes on IO, through MediaStore below API 28 and through ImageDecoder from 28 on. The
     * ImageDecoder path asks for a software, mutable bitmap so its pixels can be read for
     * scanning. An IOException reaches the caller; onUriPicked catches it.
     */
    suspend fun loadImageBitmap(uri: Uri) {

        val bitmap = withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(this@WallPagerFragment
                    .requireContext().contentResolver, uri)

            } else {
                val source = ImageDecoder
                    .createSource(this@WallPagerFragment
                        .requireContext().contentResolver, uri)
                ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                    decoder.isMutableRequired = true
                }
            }

        }
        // These reads run on the caller's dispatcher, which is the main thread when launched from
        // onUriPicked.
        val fileBytes = FileUtils.getFileBytes(requireContext(), uri)
        val mediaType = requireContext().contentResolver?.getType(uri)?.toMediaTypeOrNull()
        val fileName = FileUtils.getFileName(requireContext(), uri)
        // The extension keeps its dot, for example ".png". A null name, or a name without '.',
        // gives an empty extension.
        val extension = fileName?.takeIf { it.contains('.') }?.let { it.substring(it.lastIndexOf('.')) } ?: ""
        // The media type can be null when the resolver reports no type for the uri.
        val triple = Triple(mediaType, fileBytes, extension)

        val content = withContext(Dispatchers.IO) {
            scanQrImage(this@WallPagerFragment, bitmap, triple)
        }
        // If the scan finds no content, the previous content is kept.
        qrContent = content ?: qrContent
        // The follow-up runs on main only while the fragment is still added.
        isAddedCheckedLaunch(Dispatchers.Main, QueryLoadedAction(this))
    }

    /**
     * registerForActivityResult must run before the fragment moves past CREATED, which
     * onViewCreated meets.
     */
    fun registerImagePicker() {
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
            onUriPicked(it)
        }

    }

    /**
     * Retry shows progress and hides the error before the view model retries. A color change
     * always updates selectedColor, but it redraws the code and tints the card only when content
     * exists. Touch on the card goes through MultiTouchListener to onPhotoEditorListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        binding.errorView.setErrorRetryButtonClick {
            binding.loadingProgressView.setVisible(true)
            binding.errorView.setVisible(false)
            viewModel.errorRetry()
        }


        binding.qrColorButton.setOnClickListener {
            this.onColorButtonClick(it)
        }

        binding.qrColorButton.setOnColorChangeListener(object : ColorButton.ColorChangeListener {
            override fun onColorChanged(color: ColorButton.Color) {
                selectedColor = color
                qrContent?.let {
                    generateQrImage(it, color.color.toInt())
                    binding.blurContainer.setOverlayColor(ContextCompat.getColor(requireContext(), color.backgroundColor))
                }
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            this.onNavigationClick(it)
        }
        binding.qrSelectButton.setOnClickListener {
            this.onQrSelectClick(it)
        }
        binding.blurContainer.setOnTouchListener(MultiTouchListener(binding.photoEditorView,
            true,
            onPhotoEditorListener))
        binding.background.setOnClickListener {
            this.onBackgroundClick(it)
        }

        binding.buttonDownload.setOnClickListener {
            this.onDownloadClick(it)
        }
        binding.buttonSet.setOnClickListener {
            this.onSetClick(it)
        }

    }

    /**
     * The tag lookup in the activity's fragment manager keeps a second chooser dialog from opening
     * on repeated clicks.
     */
    private fun onQrSelectClick(view: View) {
        Analytics.send("editor", "click", "qr")

        val dialog = QRChooserDialogFragment()
        val dialogTag = QRChooserDialogFragment::class.java.simpleName
        if (requireActivity().supportFragmentManager.findFragmentByTag(dialogTag) == null)
            dialog.show(requireActivity().supportFragmentManager, dialogTag)
    }

    /**
     * The card blurs the photo editor view behind it, and the select button blurs the activity's
     * content root. Both share one RenderScriptBlur at radius 20 and update automatically.
     */
    fun setupBlurViews() {
        binding.blurContainer.tag = ViewType.IMAGE
        val decorView: View = requireActivity().window.decorView
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)

        //Set drawable to draw in the beginning of each blurred frame.
        //Can be used in case your layout has a lot of transparent space and your content
        //gets kinda lost after after blur is applied.

        val radius = 20f

        val algorithm = RenderScriptBlur(requireContext())

        binding.blurContainer.setupWith(binding.photoEditorView)
            .setFrameClearDrawable(binding.photoEditorView.background)
            .setBlurRadius(radius)
            .setBlurAlgorithm(algorithm)
            .setBlurAutoUpdate(true)


        binding.qrSelectButton.setupWith(rootView)
            .setFrameClearDrawable(decorView.background)
            .setBlurRadius(radius)
            .setBlurAlgorithm(algorithm)
            .setBlurAutoUpdate(true)

    }

    /**
     * Every view-model message also ends the loading state first.
     */
    fun showMessage(messageRes: Int, analyticsEventName: String?) {
        setLoadingState(false)
        showTopMessageInRoot(messageRes, analyticsEventName)
    }

    /**
     * Starting a drag enters fullscreen in DRAG_N_DROP mode and stopping it leaves fullscreen. The
     * fullscreen checks keep toggle from flipping the wrong way. Geometry updates go straight to
     * both viewInfo and preference.
     */
    private val onPhotoEditorListener = object : SimpleOnPhotoEditorListener() {
        override fun onStartViewChangeListener(viewType: ViewType?) {
            if (!fullscreenManager.fullscreen) {
                fullscreenManager.toggle(FullscreenManager.FullscreenMode.DRAG_N_DROP)
            }

            closeMessage()
        }

        override fun onStopViewChangeListener(viewType: ViewType?) {
            if (fullscreenManager.fullscreen) {
                fullscreenManager.toggle(FullscreenManager.FullscreenMode.DRAG_N_DROP)

            }
        }

        // The dashed centre line shows only while the card is inside the centred zone.
        override fun onViewEnteredCenteredZone() {
            binding.centerDashLine.setVisible(true)


        }

        override fun onViewLeaveCenteredZone() {
            binding.centerDashLine.setVisible(false)

        }

        override fun viewInfoUpdated(viewInfo: MultiTouchListener.ViewInfo) {
            this@WallPagerFragment.viewInfo = viewInfo
            preference.viewInfo = viewInfo
        }
    }

    /**
     * By default, messages attach to rootContainer with alpha 0.54 and an auto-close delay of 0.
     */
    fun showTopMessageInRoot(resId: Int, analyticsEventName: String? = null, alpha: Float = 0.54F, autoCloseDelay: Int = 0, onClose: (() -> Unit)? = null) {
        showTopMessage(resId, alpha, autoCloseDelay, 0, analyticsEventName, onClose, binding.rootContainer)
    }

    /**
     * Switches to the UI thread through runOnUiThread and touches views only once the state is at
     * least CREATED and the value is non-null. The color and action buttons also need content, and
     * the action buttons stay hidden in fullscreen.
     */
    private fun onNetworkChanged(available: Boolean?) {
        isAddedCheckedLaunch(coroutineContext) {
            requireActivity().runOnUiThread {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && available != null) {
                    binding.qrSelectButton.setVisible(available)
                    binding.blurContainer.setVisible(available)
                    binding.qrColorButton.setVisible(available && qrContent != null)
                    binding.actionButtonsContainer.setVisible(available && qrContent != null && !fullscreenManager.fullscreen)
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        /**
         * Used both as the argument key in newInstance and as the router result key in
         * onBackgroundClick.
         */
        const val KEY_QUERY = "qr_query"
        const val KEY_CONTENT = "qr_content"
        const val KEY_COLOR = "qr_color"
        const val KEY_DISPLACEMENT = "qr_displacement"
        const val KEY_QR_DATA_QUERY = "qr_data_query"
        const val DIALOG_REQUEST_QR_CODE_SOURCE_TYPE = "qr_code_source_type"
        const val DIALOG_REQUEST_QR_CODE_RESULT = "qr_result"
        const val DEFAULT_QR_COLOR = -1728053248
        const val KEY_STATE_STACK = "qr_state_stack"
        const val FROM_GALLERY = "from_gallery"

        /**
         * Stores the query, which may be null, as a Parcelable under KEY_QUERY in the arguments.
         */
        fun newInstance(imageQuery: ImageQuery?): WallPagerFragment {
            val fragment = WallPagerFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_QUERY, imageQuery)
            fragment.arguments = bundle
            return fragment
        }
    }

}
