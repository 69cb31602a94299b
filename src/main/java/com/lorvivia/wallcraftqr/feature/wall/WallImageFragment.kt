/*
 * Shows one wallpaper full size, either a catalog image given by an integer id or a local image
 * given by a Uri, with the path chosen by the category id of the query on top of the history
 * stack. onViewCreated reads the arguments and wires the click and retry handlers. It then either
 * shows the Image records ImageDAO already has or calls load, which fetches the image through the
 * repository first. Catalog images put the preview into the thumb view and the portrait into the
 * main image view, while Glide target callbacks switch the progress, thumb, image and error views
 * and report each outcome to the shared ImageHolder. Coroutines run on the main thread in the
 * view's lifecycle scope.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.lorvivia.data.Result
import com.lorvivia.data.isUserImage
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageDAO
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ImageType
import com.lorvivia.wallcraftqr.BaseFragment
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.FragmentWallImageBinding
import com.lorvivia.wallcraftqr.feature.categoryfeed.FeedFragment
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.FullscreenManager
import com.lorvivia.wallcraftqr.lib.ktx.isVisibleCheckedLaunch
import com.lorvivia.wallcraftqr.model.ImageHolder
import com.lorvivia.wallcraftqr.model.StateHistoryStack
import com.lorvivia.wallcraftqr.tests.Idler

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WallImageFragment : BaseFragment(R.layout.fragment_wall_image), CoroutineScope {

    companion object {
        /**
         * The id goes into the argument bundle rather than a field, so onViewCreated can read it
         * again after the fragment is recreated.
         */
        fun getInstance(imageId: Int): WallImageFragment {
            return WallImageFragment().apply {
                arguments = Bundle().apply {
                    putInt("com.lorvivia.wallpaper.ui.arg_image", imageId)
                }
            }
        }

        /**
         * No id is stored here, so imageId keeps its default of -1 and every setImageLoaded call
         * on the Uri path reports -1.
         */
        fun getInstance(uri: Uri): WallImageFragment {
            return WallImageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("com.lorvivia.wallpaper.ui.arg_uri", uri)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentWallImageBinding::bind)
    @Inject
    internal lateinit var fullscreenManager: FullscreenManager
    @Inject
    internal lateinit var historyStack: StateHistoryStack
    @Inject
    internal lateinit var imageHolder: ImageHolder
    @Inject
    internal lateinit var repository: Repository

    private var imageUri: Uri? = null
    /**
     * Stays -1 when the bundle has no id, and -1 is also the id passed to ImageDAO in that case.
     */
    private var imageId = -1
    /**
     * Null until ImageDAO has a record; if either this or previewImage is null on the catalog
     * path, onViewCreated fetches before showing anything.
     */
    private var portraitImage: Image? = null
    private var previewImage: Image? = null
    /**
     * Reset to the current time whenever a full-size request into binding.image starts.
     */
    private var loadStartTime = System.currentTimeMillis()
    /**
     * Created in onCreate, before any view exists, so the requestManager is always ready by the
     * time onDestroyView clears it.
     */
    private lateinit var requestManager: RequestManager

    /**
     * Coroutines started by launch run on the main thread, so load() can update views and call
     * Glide directly after fetch returns. They belong to the view and are cancelled with it.
     */
    override val coroutineContext: CoroutineContext
        get() = viewLifecycleOwner.lifecycleScope.coroutineContext + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestManager = Glide.with(this)
    }

    override fun onDestroyView() {
        // Clearing the request before super.onDestroyView keeps Glide from delivering a late
        // result into a view that is being torn down. Dropping the bitmap and listener leaves the
        // old view holding nothing that points back to the fragment.
        requestManager.clear(binding.image)

        binding.image.setImageBitmap(null)
        binding.image.setOnClickListener(null)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both keys are read in every case, so an id-based fragment ends with a null uri, and a
        // Uri-based one still looks up ImageDAO with id -1.
        arguments?.let { args ->
            imageId = args.getInt("com.lorvivia.wallpaper.ui.arg_image", -1)
            portraitImage = ImageDAO.imageFrom(imageId, ImageType.PORTRAIT)
            previewImage = ImageDAO.imageFrom(imageId, ImageType.PREVIEW)
            imageUri = args.getParcelable("com.lorvivia.wallpaper.ui.arg_uri")
        }

        binding.image.setOnClickListener {
            // Taps toggle fullscreen only when the activity's last fragment is not a FeedFragment.
            if (requireActivity().supportFragmentManager.fragments.last() !is FeedFragment) {
                fullscreenManager.toggle()

                Analytics.send(
                    listOf("editor", "change", "view", "mode"),
                    mapOf(
                        "id" to when (historyStack.peekImageQuery()!!.isUserImage()) {
                            true -> WallPagerFragment.FROM_GALLERY
                            false -> imageHolder.imageId.toString()
                        },
                        "type" to when (fullscreenManager.fullscreen) {
                            true -> "fullscreen"
                            else -> "standard"
                        }
                    )
                )
            }
        }

        binding.errorView.setErrorRetryButtonClick {
            // The GLOBAL idler stays blocked until load resets it, which both the Success and
            // Error branches do.
            Idler.block("GLOBAL")
            load()
        }

        // Hidden until a full-size target's success or failure callback makes it visible.
        binding.image.visibility = View.GONE
        // Category -1 is the catalog path and -3 is the Uri path; any other id, or a null query,
        // loads nothing and leaves the image hidden.
        when (historyStack.peekImageQuery()?.categoryId) {
            -1 ->
                if (portraitImage == null || previewImage == null)
                    load()
                else
                    showLoadedImages()

            -3 ->
                loadUriImage()
        }
    }

    /**
     * Runs on the main dispatcher, so the branches can touch views directly. The returned Job lets
     * the retry caller cancel or join the load.
     */
    fun load(): Job = launch {
        val query = ImageQuery.history(imageId)

        when (val result = repository.fetch(query, false, 0)) {
            is Result.Success -> {
                Idler.reset("GLOBAL")
                // An empty result only resets FEEDIMAGE, so the image stays hidden and no error
                // view appears.
                when (result.data.isEmpty()) {
                    true -> {
                        Idler.reset("FEEDIMAGE")
                    }
                    else -> {
                        // ImageDAO is read again rather than using result.data, which relies on
                        // the fetch having made both records available there.
                        portraitImage = ImageDAO.imageFrom(imageId, ImageType.PORTRAIT)
                        previewImage = ImageDAO.imageFrom(imageId, ImageType.PREVIEW)

                        showLoadedImages()
                    }
                }
            }
            is Result.Error -> {
                Idler.reset("GLOBAL")
                Idler.reset("FEEDIMAGE")
                binding.errorView.visibility = View.VISIBLE
            }
            // Loading is ignored, so the GLOBAL idler stays blocked in that case.
            Result.Loading -> Unit
        }
    }

    private fun showLoadedImages() {
        // Marked loaded before any request starts; each target callback then overwrites this flag
        // with the actual outcome.
        imageHolder.setImageLoaded(imageId, true)

        // The preview is started first so the thumb can fill in while the larger portrait is still
        // downloading.
        loadPreviewImage()
        loadPortraitImage()
    }

    private fun loadPortraitImage() {
        portraitImage?.let { image ->
            if (isAdded) {
                // applyDefaultRequestOptions changes the defaults of the shared requestManager, so
                // each request here sets its own screen or preview options first.
                requestManager
                    .applyDefaultRequestOptions(DynamicParams.getScreenOptions())
                    .load(image.url)
                    .into(object : DrawableImageViewTarget(binding.image) {
                        // On failure the progress and thumb are hidden and the image view is shown
                        // with errorView on top, so retry stays reachable.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            binding.imageLoadingProgressView.visibility = View.GONE
                            binding.thumb.visibility = View.GONE
                            binding.image.visibility = View.VISIBLE
                            binding.errorView.visibility = View.VISIBLE
                            imageHolder.setImageLoaded(imageId, false)
                        }

                        override fun onStart() {
                            super.onStart()
                            loadStartTime = System.currentTimeMillis()
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            // On success the thumb is hidden, so the portrait replaces the
                            // preview.
                            binding.imageLoadingProgressView.visibility = View.GONE
                            binding.thumb.visibility = View.GONE
                            binding.image.visibility = View.VISIBLE
                            binding.errorView.visibility = View.GONE
                            imageHolder.setImageLoaded(imageId, true)
                        }
                    })
            }
        }
    }

    /**
     * Loads the preview image into the thumbnail; otherwise loads the portrait image once visible
     */
    private fun loadPreviewImage() {
        // Copied to a local so the null check smart-casts for the request below.
        val image = previewImage
        if (image != null && isAdded) {
            requestManager
                .applyDefaultRequestOptions(DynamicParams.getPreviewOptions())
                .load(image.url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.img_placeholder_black)
                .error(R.drawable.img_placeholder_error)
                .into(object : DrawableImageViewTarget(binding.thumb) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A thumbnail failure shows errorView but leaves the portrait request
                        // running; if that request succeeds, its callback hides the error again.
                        super.onLoadFailed(errorDrawable)
                        binding.imageLoadingProgressView.visibility = View.GONE
                        binding.errorView.visibility = View.VISIBLE
                        imageHolder.setImageLoaded(imageId, false)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        super.onResourceReady(resource, transition)
                        binding.imageLoadingProgressView.visibility = View.GONE
                        binding.errorView.visibility = View.GONE
                        imageHolder.setImageLoaded(imageId, true)
                    }
                })
        } else {
            // Without a preview record, the portrait is requested from inside this launch, which
            // uses the same view-bound context as load.
            isVisibleCheckedLaunch(coroutineContext) {
                loadPortraitImage()
            }
        }
    }

    private fun loadUriImage() {
        // Same view handling as the portrait target, but it loads the Uri directly and adds a
        // cross-fade, a black placeholder and an error drawable.
        imageUri?.let { uri ->
            if (isAdded) {
                val requestBuilder = requestManager
                    .applyDefaultRequestOptions(DynamicParams.getScreenOptions())
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.img_placeholder_black)
                    .error(R.drawable.img_placeholder_error)

                requestBuilder.into(
                    object :  DrawableImageViewTarget(binding.image){
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            binding.imageLoadingProgressView.visibility = View.GONE
                            binding.thumb.visibility = View.GONE
                            binding.image.visibility = View.VISIBLE
                            binding.errorView.visibility = View.VISIBLE
                            imageHolder.setImageLoaded(imageId, false)
                        }

                        override fun onStart() {
                            super.onStart()
                            loadStartTime = System.currentTimeMillis()
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            super.onResourceReady(resource, transition)
                            binding.imageLoadingProgressView.visibility = View.GONE
                            binding.thumb.visibility = View.GONE
                            binding.image.visibility = View.VISIBLE
                            binding.errorView.visibility = View.GONE
                            imageHolder.setImageLoaded(imageId, true)
                        }
                    }
                )
            }
        }
    }
}
