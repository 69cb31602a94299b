/*
 * Shows a downloaded wallpaper in a zoomable image view and lets the user install it to the lock
 * screen, home screen or both. onCreate passes the intent extras to InstallerViewModel, wires the
 * fullscreen toggle, error retry and install buttons, and registers a download broadcast receiver;
 * onStart then loads the file at the view model's photoUri. The image view's load callbacks switch
 * the screen between viewing and error states, and the install buttons are enabled only once the
 * image has loaded. Each Idler.block on "GLOBAL" is released by a load callback or by the end of
 * the toolbar animation.
 */
package com.lorvivia.wallcraftqr.feature.installer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.databinding.DataBindingUtil

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.databinding.ActivityInstallerBinding
import com.lorvivia.wallcraftqr.lib.DynamicParams
import com.lorvivia.wallcraftqr.lib.FullscreenManager
import com.lorvivia.wallcraftqr.lib.WallpaperSetService
import com.lorvivia.wallcraftqr.lib.task.DownloadReceiver
import com.lorvivia.wallcraftqr.model.ImageHolder
import com.lorvivia.wallcraftqr.tests.Idler
import com.lorvivia.wallcraftqr.ui.BaseActivity

import javax.inject.Inject

import kotlin.math.max

class InstallerActivity : BaseActivity(), SubsamplingScaleImageView.OnImageEventListener {
    private lateinit var binding: ActivityInstallerBinding

    @Inject
    lateinit var viewModel: InstallerViewModel

    @Inject
    lateinit var fullscreenManager: FullscreenManager

    @Inject
    lateinit var imageHolder: ImageHolder

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Reloads the image from photoUri whenever a DownloadReceiver success-or-error broadcast
     * arrives, so a retried download shows up without reopening the screen; the image view's load
     * callbacks then choose between the view and error states.
     */
    private val downloadStatusBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                binding.contentImage.setImage(ImageSource.uri(viewModel.photoUri!!))
            }
        }
    }

    private
    val onClickListener = View.OnClickListener { v ->
        onActionButtonClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_installer
        )
        // Without intent data the activity finishes before the view model is touched; Android then
        // goes straight to onDestroy without onStart, and because receiverRegistered is still
        // false nothing is unregistered.
        if (intent == null || intent.data == null) {
            finish()
            return
        }
        Idler.block("GLOBAL")
        viewModel.init(intent.extras)
        fullscreenManager.fullscreenView = binding.contentImage
        fullscreenManager.addListener { fullscreen ->
            animateActionsUI(
                fullscreen
            )
        }
        binding.contentImage.setOnImageEventListener(this)
        // The install buttons start disabled and only onImageLoaded enables them, so no install
        // can begin before an image has loaded.
        showErrorState()
        binding.errorView.setErrorRetryButtonClick {
            Idler.block("GLOBAL")
            Analytics.send("installer", "click", "retry")
            viewModel.requestImage() }
        // listen to image touches
        binding.contentImage.setOnClickListener { v -> toggleFullscreen(v) }
        // install handlers
        binding.buttonLock.setOnClickListener(onClickListener)
        binding.buttonHome.setOnClickListener(onClickListener)
        binding.buttonBoth.setOnClickListener(onClickListener)
        // listener for download status
        if (!receiverRegistered) {
            receiverRegistered = true
            // From API 33 an exported flag can be passed, and RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts sent by this app.
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(downloadStatusBroadcastReceiver, IntentFilter(DownloadReceiver.ACTION_SUCCESS_OR_ERROR), Context.RECEIVER_NOT_EXPORTED)
            else registerReceiver(downloadStatusBroadcastReceiver, IntentFilter(DownloadReceiver.ACTION_SUCCESS_OR_ERROR))
        }
    }

    private var receiverRegistered = false

    override fun onDestroy() {
        if (receiverRegistered) unregisterReceiver(downloadStatusBroadcastReceiver)
        super.onDestroy()
    }

    override fun onPreviewLoadError(e: Exception) {
        updateViewState(ERROR_DOWNLOAD)
        Idler.unblock("GLOBAL")
    }

    override fun onImageLoadError(e: Exception) {
        updateViewState(ERROR_DOWNLOAD)
        Idler.unblock("GLOBAL")
    }

    override fun onReady() {}

    override fun onImageLoaded() {
        updateViewState(VIEW)
        // The image is scaled to cover the whole screen. On a 1080x1920 screen with a 2000x2000
        // image, the height gives 0.96 and the width 0.54, so actualScale is 0.96 and zoom runs
        // from 0.96 to 1. With a 500x500 image, actualScale is 3.84 and the min and max scales are
        // equal, so zoom is locked.
        val heightScale = DynamicParams.screenSize.height.toFloat() / binding.contentImage.sHeight
        val widthScale = DynamicParams.screenSize.width.toFloat() / binding.contentImage.sWidth
        val actualScale = max(heightScale, widthScale)
        // the maximum scale is never below 1x
        val finalScale = max(actualScale, 1f)
        binding.contentImage.setScaleAndCenter(actualScale, binding.contentImage.center)
        binding.contentImage.setMinScale(actualScale)
        binding.contentImage.setMaxScale(finalScale)
        binding.contentImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        setActionButtonsEnabled(true)
        Idler.unblock("GLOBAL")
    }

    override fun onPreviewReleased() {}
    override fun onTileLoadError(e: Exception) {
        updateViewState(ERROR_DOWNLOAD)
        Idler.unblock("GLOBAL")
    }

    private fun setActionButtonsEnabled(isEnabled: Boolean) {
        binding.buttonLock.isEnabled = isEnabled
        binding.buttonHome.isEnabled = isEnabled
        binding.buttonBoth.isEnabled = isEnabled
    }

    private fun animateActionsUI(fullscreen: Boolean) {
        Idler.block("GLOBAL")
        // Entering fullscreen slides the buttons down by their own height and the toolbar up by
        // its own height; leaving fullscreen returns both to 0.
        ViewCompat.animate(binding.buttonsLayout)
            .translationY((if (fullscreen) binding.buttonsLayout.height else 0).toFloat())
            .start()
        // Only the toolbar animation gets this listener, so its end releases the block taken at
        // the top of this method.
        val listener: ViewPropertyAnimatorListener = object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {}
            override fun onAnimationEnd(view: View) {
                Idler.unblock("GLOBAL")
            }
            override fun onAnimationCancel(view: View) {}
        }
        ViewCompat.animate(binding.toolbarLayout)
            .translationY((if (fullscreen) -binding.toolbarLayout.height else 0).toFloat())
            .setListener(listener)
            .start()
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so coming back to the screen loads the image again from the
        // same Uri.
        if (viewModel.photoUri != null) {
            binding.contentImage.setImage(ImageSource.uri(viewModel.photoUri!!))
        } else {
            updateViewState(ERROR_DOWNLOAD)
            Idler.unblock("GLOBAL")
        }
    }

    private fun showErrorState() {
        setActionButtonsEnabled(false)
        binding.errorView.setErrorMessageText(R.string.error_retry_file)
        binding.toolbarButtonBack.setOnClickListener { finishWithResult() }
    }

    private fun updateViewState(state: Int) {
        // The progress bar shows only for LOAD. ERROR_DOWNLOAD shows the error view and replaces
        // the retry text set in showErrorState with the download error message; any other state
        // hides the error view.
        binding.progress.visibility = if (state == LOAD) View.VISIBLE else View.GONE
        if (state == ERROR_DOWNLOAD) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setErrorMessageText(R.string.message_download_wallpaper_error)
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun toggleFullscreen(v: View) {
        fullscreenManager.toggle()
    }

    private fun onActionButtonClick(v: View) {
        val where: String
        // state is null until the image view has a viewport to report, and a tap then does
        // nothing. buttonBoth matches no branch, so where becomes "all".
        val state = binding.contentImage.state
        if (state != null) {
            when (v.id) {
                R.id.button_lock -> where = "lock"
                R.id.button_home -> where = "home"
                R.id.button_set -> where = "somewhere"
                else -> where = "all"
            }
            Analytics.send(listOf("installer", "install"),
                mapOf("value" to where))
            // The view's current center and scale are sent along with the file, the target and the
            // image id, and the activity then finishes with RESULT_OK.
            WallpaperSetService.installWallpaper(
                this, viewModel.photoUri!!, where,
                state.center, state.scale, viewModel.imageId
            )
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val LOAD = 0
        private const val VIEW = 1
        private const val ERROR_DOWNLOAD = 3
    }
}
