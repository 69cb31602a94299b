/*
 * Base activity that screens extend for shared dialog, permission, keyboard and message handling,
 * and for passing a finished download to the installer screen. While the activity is resumed it
 * listens for the download-complete broadcast that sendNewSetBroadcast sends. The receiver
 * resolves the filename against the private storage directory, setImage stores the file in
 * imageFile, and openImageInInstaller wraps it in a FileProvider URI and starts InstallerActivity.
 * Dialogs are styled by styleDialogButtons after they are shown, and showAlertDialog and
 * showMessage each keep one current dialog or FlashBar, closing the previous one first.
 * showAgreementDialog fetches an HTML page off the main thread and renders it into a RecyclerView.
 */
package com.lorvivia.wallcraftqr.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.lorvivia.core.Constants
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.Task
import com.lorvivia.progresswheel.ProgressWheel
import com.lorvivia.wallcraftqr.BuildConfig
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.analytics.Analytics
import com.lorvivia.wallcraftqr.feature.installer.InstallerActivity
import com.lorvivia.wallcraftqr.feature.welcome.adapter.LicenceAdapter
import com.lorvivia.wallcraftqr.lib.ScreenUtils
import com.lorvivia.wallcraftqr.lib.htmlrecycler.HtmlRecycler
import com.lorvivia.wallcraftqr.lib.htmlrecycler.source.Source
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.lib.task.TaskManager
import com.lorvivia.wallcraftqr.tests.IdlerActivity
import com.lorvivia.wallcraftqr.ui.views.FlashBar
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

 /**
  * Subclasses must call through to super in onCreate, onResume and onPause. preference is set in
  * onCreate, and the receiver is registered in onResume and unregistered in onPause.
  */
 abstract class BaseActivityCore : IdlerActivity() {
    private val isTestBuild = BuildConfig.FLAVOR.contains("tst")


    companion object {
        // Intent extra keys shared by the download-complete broadcast, the receiver below and the
        // installer intent. Senders and readers must use these same strings, or the extras come
        // back missing.
        const val EXTRA_DOWNLOAD_FILENAME =
            "com.lorvivia.wallpaper.EXTRA_DOWNLOAD_FILENAME"
        const val ACTION_DOWNLOAD_COMPLETE =
            "com.lorvivia.wallpaper.ACTION_DOWNLOAD_COMPLETE"
        const val EXTRA_DOWNLOAD_IMAGE_ID =
            "com.lorvivia.wallpaper.EXTRA_DOWNLOAD_IMAGE_ID"
        const val EXTRA_DOWNLOAD_IMAGE_VARIATION =
            "com.lorvivia.wallpaper.EXTRA_DOWNLOAD_IMAGE_VARIATION"
        const val EXTRA_DOWNLOAD_TYPE =
            "com.lorvivia.wallpaper.EXTRA_DOWNLOAD_TYPE"
        const val EXTRA_IS_UNLOCK_INTERSTITIAL =
            "com.lorvivia.wallpaper.EXTRA_IS_UNLOCK_INTERSTITIAL"
        const val EXTRA_DOWNLOAD_TASK_ID =
            "com.lorvivia.wallpaper.EXTRA_DOWNLOAD_TASK_ID"
        const val EXTRA_CATEGORY_ID =
            "com.lorvivia.wallpaper.EXTRA_CATEGORY_ID"

        // Sent as EXTRA_IS_UNLOCK_INTERSTITIAL with the download-complete broadcast
        var unlockInterstitial: Boolean = true

        // Broadcasts that a task finished, carrying its filename, image id, type as the variation,
        // task id, download type and the current unlockInterstitial value. The receiver is
        // registered only between onResume and onPause, so a broadcast sent while no such activity
        // is resumed is not handled here.
        fun sendNewSetBroadcast(context: Context, task: Task) {
            context.sendBroadcast(Intent(ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(EXTRA_DOWNLOAD_FILENAME, TaskManager.getFilename(task))
                    .putExtra(EXTRA_DOWNLOAD_IMAGE_ID, task.imageId)
                    .putExtra(EXTRA_DOWNLOAD_IMAGE_VARIATION, task.type)
                    .putExtra(EXTRA_DOWNLOAD_TASK_ID, task.id)
                    .putExtra(EXTRA_IS_UNLOCK_INTERSTITIAL, unlockInterstitial)
                    .putExtra(EXTRA_DOWNLOAD_TYPE, task.downloadType)
            )
        }
    }

    /**
     * Message last shown by showMessage. It is kept so that the next message or onPause can close
     * it.
     */
    private var flashBar: FlashBar? = null
    /**
     * Dialog last shown through showAlertDialog. It is dismissed before a new one replaces it.
     */
    internal var currentDialog: AlertDialog? = null
    internal var currentImageId = Int.MIN_VALUE
    /**
     * Supplies the OkHttp client used by showAgreementDialog, so it must be injected before that
     * call.
     */
    @Inject
    lateinit var repository: Repository
    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var preference: Preference
    /**
     * Written by setImage and read by openImageInInstaller. It stays null until setImage first
     * runs.
     */
    private var imageFile: File? = null

    fun closeMessageIfNeed() {
        flashBar?.close()
    }

    fun hideSoftKeyboard() {
        // Uses the focused view's window token, and does nothing when no view has focus.
        currentFocus?.let {
            val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
    fun openAppSettings() {
        // The package: URI opens this app's details page in system settings, where the user can
        // grant a permanently denied permission.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", packageName, null)))
    }
    /**
     * Precondition: the dialog is already shown and has both a positive and a negative button,
     * because getButton returns null before show() and for a missing button. Each button gets the
     * theme's selectableItemBackground drawable and all-caps text.
     */
    fun styleDialogButtons(dialog: AlertDialog) {
        val outValue = TypedValue()
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
            isAllCaps = true
            setBackgroundResource(outValue.resourceId)
        }

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
            isAllCaps = true
            setBackgroundResource(outValue.resourceId)
        }

    }
    fun openImageInInstaller(imageId: Int, categoryId: Int, imageVariation: Int = 0) {
        // Returns without starting anything when setImage has not run or the file no longer
        // exists.
        val file = imageFile ?: return
        if (!file.exists()) return
        // This must match the authority of the app's declared FileProvider. getUriForFile throws
        // IllegalArgumentException when the file lies outside that provider's configured paths.
        val authority = "$packageName.provider"
        val uriToImage = FileProvider.getUriForFile(this, authority, file)
        val installerIntent = Intent(this, InstallerActivity::class.java)

        installerIntent.apply {
            putExtra(BaseActivityCore.EXTRA_DOWNLOAD_IMAGE_ID, imageId)
            putExtra(BaseActivityCore.EXTRA_DOWNLOAD_FILENAME, file.absolutePath)
            putExtra(BaseActivityCore.EXTRA_CATEGORY_ID, categoryId)
            putExtra(BaseActivityCore.EXTRA_DOWNLOAD_IMAGE_VARIATION, imageVariation)
            // The intent names InstallerActivity explicitly. The ATTACH_DATA action, content URI
            // and image type describe the data, and the read grant lets the started activity open
            // the URI. setFlags replaces any flags set earlier.
            action = Intent.ACTION_ATTACH_DATA
            addCategory(Intent.CATEGORY_DEFAULT)
            setDataAndType(uriToImage, "image/*")
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(installerIntent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that every subclass can use preference from onCreate onward.
        preference = Preference(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets Glide release its memory caches when the system asks for memory.
        Glide.get(this).onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        closeMessageIfNeed()
        // Pairs with the registration in onResume. unregisterReceiver throws when the receiver is
        // not registered, and that exception is ignored here.
        try{
            unregisterReceiver(receiver)
        }catch (e: Exception){

        }
    }

    override fun onResume() {
        super.onResume()
        // From API 33 a receiver registered at runtime must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to it.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, IntentFilter(ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(receiver, IntentFilter(ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the trim level through so Glide can shrink its caches to match.
        Glide.get(this).onTrimMemory(level)
    }
        /**
         * Runs permissionGranted only when CAMERA is granted. When Dexter asks for a rationale, a
         * dialog lets the user continue or cancel the pending request. On a denial, a dialog
         * offers a link to app settings instead, and the callback does not run.
         */
        fun requestCameraPermission(permissionGranted:() -> Unit) {
            Dexter.withContext(this)
                    .withPermission(android.Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            permissionGranted()
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                            AlertDialog.Builder(this@BaseActivityCore)
                                    .setMessage(R.string.camera_permission_explanation)
                                    .setPositiveButton(R.string.storage_permission_grant) { dialog, _ ->
                                        token.continuePermissionRequest()
                                        dialog.cancel()
                                    }
                                    .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                                        token.cancelPermissionRequest()
                                        dialog.dismiss()
                                    }
                                    .setOnDismissListener { token.cancelPermissionRequest() }
                                    .show().apply {
                                        styleDialogButtons(this)
                                    }
                                    .show()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            AlertDialog.Builder(this@BaseActivityCore)
                                    .setTitle(R.string.camera_app_settings_title)
                                    .setMessage(R.string.camera_app_settings_message)
                                    .setPositiveButton(R.string.storage_app_settings_button) { dialog, _ ->
                                        openAppSettings()
                                        dialog.dismiss()
                                    }
                                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                                    .show().apply {
                                        styleDialogButtons(this)
                                    }
                                    .show()
                        }
                    }).check()
        }
        fun requestStoragePermission(permissionGranted:() -> Unit) {
            // On Android 10 and later the callback runs at once without requesting
            // WRITE_EXTERNAL_STORAGE. Below that, the request goes through the same rationale and
            // settings dialogs as the camera flow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionGranted()
            } else {
                Dexter.withContext(this)
                        .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                permissionGranted()
                            }

                            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                                AlertDialog.Builder(this@BaseActivityCore)
                                        .setMessage(R.string.storage_permission_explanation)
                                        .setPositiveButton(R.string.storage_permission_grant) { dialog, _ ->
                                            token.continuePermissionRequest()
                                            dialog.cancel()
                                        }
                                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                                            token.cancelPermissionRequest()
                                            dialog.dismiss()
                                        }
                                        .setOnDismissListener { token.cancelPermissionRequest() }
                                        .show().apply {
                                            styleDialogButtons(this)
                                        }
                                        .show()
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                AlertDialog.Builder(this@BaseActivityCore)
                                        .setTitle(R.string.storage_app_settings_title)
                                        .setMessage(R.string.storage_app_settings_message)
                                        .setPositiveButton(R.string.storage_app_settings_button) { dialog, _ ->
                                            openAppSettings()
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                                        .show().apply {
                                            styleDialogButtons(this)
                                        }
                                        .show()
                            }
                        }).check()
            }

        }



    /**
     * The receiver calls this with categoryId -1. filename must be non-null, because File's
     * constructor throws NullPointerException for null.
     */
    internal fun setImage(filename: String?, imageId: Int, categoryId: Int, imageVariation: Int = 0) {
        imageFile = File(filename)

        openImageInInstaller(imageId,categoryId, imageVariation)
    }
    /**
     * Shows a non-cancelable dialog that loads the page at link and renders its HTML as a list.
     * When analyticsValue is non-empty, an open event is sent at once, and a close event is sent
     * when the close button is pressed or the dialog is cancelled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun showAgreementDialog(title: String, link: String, analyticsValue: String? = null) {
        val view = View.inflate(this, R.layout.dialog_licence, null)
        val rvLicence = view.findViewById<RecyclerView>(R.id.rv_licence).apply {
            // Keeps up to three off-screen item views ready for reuse.
            setItemViewCacheSize(3)

        }

        if (!analyticsValue.isNullOrEmpty()) {
            Analytics.send(listOf("documentation", "document", "open"), mapOf("value" to analyticsValue))
        }

        //Create alert dialog
        val dialog = AlertDialog.Builder(this).apply {
            setTitle(title)
            setView(view)
            setCancelable(false)
            setPositiveButton(R.string.welcome_button_close) { _, _ ->
                if (!analyticsValue.isNullOrEmpty()) {
                    Analytics.send(listOf("documentation", "document", "close"), mapOf("value" to analyticsValue))
                }
            }
        }.show()

        dialog.setOnCancelListener {
            if (!analyticsValue.isNullOrEmpty()) {
                Analytics.send(listOf("documentation", "document", "close"), mapOf("value" to analyticsValue))
            }
        }

        //Apply ripple on buttons
        val outValue = TypedValue()
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        dialog.apply {
            getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundResource(outValue.resourceId)
            getButton(AlertDialog.BUTTON_POSITIVE).isAllCaps = true
        }
        dialog.show()

        // show progressbar
        view.findViewById<ProgressWheel>(R.id.progress_bar_dialog).visibility = View.VISIBLE

        //run parser in IO Dispatcher, cancelled when the activity is destroyed
        lifecycleScope.launch(Dispatchers.IO) {
            // Any failure becomes null and leads to the error view below. Examples are an invalid
            // URL that makes Request.Builder.url throw IllegalArgumentException, a network error,
            // or a parse error.
            val document = runCatching {
                val request = Request.Builder()
                        .url(link)
                        .build()

                // execute() blocks the calling thread, which is why this runs on the IO
                // dispatcher.
                val response = repository
                        .getOkHttpClient()
                        .newCall(request)
                        .execute()

                Jsoup.parse(response.body!!.string())
            }.getOrNull()

            // Show the document on the main thread
            withContext(Dispatchers.Main) {
                // On failure the spinner is replaced by the error text and the list stays empty.
                if (document == null) {
                    view.findViewById<ProgressWheel>(R.id.progress_bar_dialog).visibility = View.GONE
                    view.findViewById<AppCompatTextView>(R.id.error_licence).visibility = View.VISIBLE
                } else {
                    // The parsed document reaches HtmlRecycler through a Source. Links in it open
                    // through ACTION_VIEW, and the spinner hides only after onLoaded reports that
                    // the list is filled.
                    HtmlRecycler.Builder(this@BaseActivityCore)
                            .setSource(object : Source {
                                override fun get(): Document = document
                            })
                            .setAdapter(LicenceAdapter(
                                    onLinkClick = { url ->
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                            ))
                            .setRecyclerView(rvLicence)
                            .setLoadingCallback(object : HtmlRecycler.LoadCallback {
                                override fun onLoadingStart() {
                                }

                                override fun onLoaded(document: Document) {
                                    view.findViewById<ProgressWheel>(R.id.progress_bar_dialog).visibility = View.GONE
                                }

                            })
                            .build()
                }
            }
        }
    }

    fun showAlertDialog(dialogBuilder: AlertDialog.Builder) {
        // Only one dialog is tracked at a time, so the previous one is dismissed before the new
        // one is shown.
        currentDialog?.dismiss()
        currentDialog = dialogBuilder.show().apply {
            // Stretches the dialog window to full width, with its height wrapping the content.
            window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The builder must define both a positive and a negative button, as styleDialogButtons
        // requires.
        styleDialogButtons(currentDialog!!)
    }

    fun showKeyboard() {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Shows the keyboard only when the input method reports that it is accepting text;
            // otherwise nothing happens.
            if (imm.isAcceptingText) {
                imm.showSoftInput(it, 0)
            }
        }
    }

    /**
     * Passing null only closes the current message and clears the reference.
     */
    fun showMessage(flashBar: FlashBar?) {
        closeMessageIfNeed()

        this.flashBar = flashBar
        this.flashBar?.show()
    }



    fun showTopMessage(@StringRes resId: Int, alpha: Float = 1f) {
        // The message sits just below the toolbar. Its top margin is the toolbar height plus the
        // status bar height, for example 168 px + 72 px = 240 px.
        val toolbarHeight = resources.getDimensionPixelOffset(R.dimen.toolbar_height)

        showMessage(
                FlashBar.Builder(this)
                        .message(resId)
                        .backgroundColorRes(R.color.main_black_alpha_0)
                        .icon(R.drawable.ic_error_white)
                        .autoClose(false)
                        .autoCloseDelay(Constants.MESSAGE_TOAST_DELAY)
                        .alpha(alpha)
                        .marginTop(toolbarHeight + ScreenUtils.getStatusBarHeight(this))
                        .build()
        )
    }
    /**
     * Registered only between onResume and onPause. Missing image id or variation extras default
     * to 0. For example, filename a.jpg becomes the path of a.jpg inside the private storage
     * directory and goes to setImage with categoryId -1.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A finished set download (sendNewSetBroadcast) lies in the private holding directory
            // and is handed on to the installer.
            val filename = intent?.getStringExtra(EXTRA_DOWNLOAD_FILENAME) ?: return
            setImage(File(TaskManager.getPrivateStorageDir(context), filename).path, intent.getIntExtra(EXTRA_DOWNLOAD_IMAGE_ID, 0), -1, intent.getIntExtra(EXTRA_DOWNLOAD_IMAGE_VARIATION, 0))
        }
    }


}
