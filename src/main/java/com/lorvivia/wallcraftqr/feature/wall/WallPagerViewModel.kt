/*
 * Drives a wallpaper pager. It loads image lists for the query on top of the state stack, keeps
 * the selected image id in the shared ImageHolder, and saves the query and position to
 * preferences. It reports progress, results and errors as one-shot WallImageState events. It also
 * reads QR codes from bitmaps, first with ZXing on the device and then by sending the image to the
 * server. init() or setCurrentPosition() must put a pair on the stack before load() or
 * updatePosition() run, because both assume the stack is not empty.
 */
package com.lorvivia.wallcraftqr.feature.wall

import android.graphics.Bitmap
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.github.terrakok.cicerone.Router
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hadilq.liveevent.LiveEvent
import com.lorvivia.data.Result
import com.lorvivia.data.api.ApiErrorType
import com.lorvivia.data.api.ApiQRErrorCode
import com.lorvivia.data.api.ApiQRErrorResponse
import com.lorvivia.data.repository.Repository
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.TaskAction
import com.lorvivia.wallcraftqr.R
import com.lorvivia.wallcraftqr.di.PerFragment
import com.lorvivia.wallcraftqr.lib.ktx.toResourceString
import com.lorvivia.wallcraftqr.lib.preference.Preference
import com.lorvivia.wallcraftqr.model.ImageHolder
import com.lorvivia.wallcraftqr.model.StateHistoryStack
import com.lorvivia.wallcraftqr.navigation.Screens

import java.io.ByteArrayOutputStream
import java.net.UnknownHostException

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType

import retrofit2.HttpException

@PerFragment
class WallPagerViewModel @Inject constructor(
    private val imageSubject: ImageHolder,
    val repository: Repository,
    val stateStack: StateHistoryStack,
    private val router: Router,
    val preference: Preference
) : ViewModel(), CoroutineScope, DefaultLifecycleObserver {

    /**
     * Coroutines started with launch, including load(), run on Dispatchers.Default; the fetch
     * itself switches to IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * LiveEvent hands each posted state to observers once, and postValue lets background
     * coroutines post to it.
     */
    private val messageEvent = LiveEvent<WallImageState>()
    val messageLiveData: LiveData<WallImageState> = messageEvent

    // Last known pager position, used when no position was persisted
    private var position: Int = -1

    /**
     * A saved pair's position always wins, so the in-memory position is used only when nothing is
     * stored.
     */
    val currentPosition: Int
        get() {
            return preference.lastPair?.second ?: position
        }

    /**
     * While true, load() skips fetching; it is set at the start of a fetch and cleared by
     * onFetchResult(true), errorRetry() or a new selection in itemChange().
     */
    private var isFetching: Boolean = false
    /**
     * Passed to repository.fetch; the code shown here only ever sets it to false.
     */
    private var isRequesting: Boolean = false
    /**
     * Marks a fetch after a failure, so the next successful fetch from offset 0 selects its first
     * image.
     */
    private var retryPending: Boolean = false

    var currentAction: Int = TaskAction.DOWNLOAD
    /**
     * Posts a start event and does not perform the task itself.
     */
    fun addTask() {
        // DOWNLOAD starts a download; any other value starts setting the wallpaper.
        val stateToSend = if (currentAction == TaskAction.DOWNLOAD) {
            WallImageState.DownloadStart()
        } else {
            WallImageState.SetStart()
        }
        messageEvent.postValue(
                stateToSend)
    }

    fun chooseImageFromFeed() {
        router.navigateTo(Screens.FeedScreen(WallPagerFragment.KEY_QUERY))
    }

    /**
     * A categoryId of -3 means query holds a Uri that is shown as the background instead of being
     * fetched.
     */
    internal var imageQuery: ImageQuery = ImageQuery.category(sort = "rating", categoryId = -1)

    private var imageIds: List<Int> = listOf()

    /**
     * A failure leaves isFetching true, so later load() calls do nothing until errorRetry() or
     * itemChange() clears it.
     */
    fun onFetchResult(isSuccess: Boolean) {
        isFetching = !isSuccess
        retryPending = !isSuccess
        isRequesting = false
    }

    private fun postMessage(@StringRes messageRes: Int = R.string.error_retry_message, analyticsValue: String? = null) {
        messageEvent.postValue(WallImageState.Message(messageRes, analyticsValue = analyticsValue))
    }

    /**
     * Clears both guards before loading, so the retry is not skipped, and marks it pending so the
     * first image is selected on success.
     */
    fun errorRetry() {
        isRequesting = false
        isFetching = false
        retryPending = true
        load(false)
    }

    private var errorMessageRes: Int = R.string.error_retry_message

    /**
     * Uses the stack top if there is one, otherwise the saved pair, and returns null when neither
     * exists.
     */
    val currentImageQuery: ImageQuery?
        get() = stateStack.peekImageQuery() ?: preference.lastPair?.first

    /**
     * When the stack is empty, imageQuery keeps its default; setCurrentPosition() then pushes the
     * saved or default pair, so load() finds a query.
     */
    fun init() {
        if (stateStack.peekImageQuery() != null) {
            imageQuery = stateStack.peekImageQuery()!!
        }
        messageEvent.postValue(WallImageState.Loading(true))
        if(imageQuery.categoryId == -3){
            val uri = Uri.parse(imageQuery.query)
            messageEvent.postValue(WallImageState.ChangeBackground(uri))
        }else {
            setCurrentPosition()
            load(false)
        }
    }

    /**
     * The position is saved even when pos is past the known ids. The selection changes only for a
     * real id (not -1) that differs from the current one.
     */
    fun itemChange(pos: Int) {
        updatePosition(pos)
        if (pos < imageIds.size) {
            position = pos
            val id = imageIds[pos]
            if (id != -1 && id != imageSubject.imageId) {
                isFetching = false
                imageSubject.imageId = id
            }
        }
    }

    fun postFeedLoaded() {
        // Reads the stored images for the current query rather than the fetch result.
        val images = ImageQueryDAO.imagesFrom(imageQuery)
        messageEvent.postValue(WallImageState.FeedLoaded(images))
    }

    /**
     * Reads the query from the stack again, so it fails if the stack is empty. With withCount, the
     * stored count becomes the offset for the next page: 40 stored images gives offset 40, and 0
     * reloads from the start.
     */
    fun load(withCount: Boolean): Job = launch {
        imageQuery = stateStack.peekImageQuery()!!
        if(imageQuery.categoryId == -3){
            val uri = Uri.parse(imageQuery.query)
            messageEvent.postValue(WallImageState.ChangeBackground(uri))
        }else if (!isFetching) {

            isFetching = true
            val offset = if (withCount) {
                ImageQueryDAO.getImagesCount(imageQuery).toInt()
            } else {
                0
            }
            val fetchResult = withContext(Dispatchers.IO) {
                repository.fetch(imageQuery, isRequesting, offset)
            }
            when (fetchResult) {
                Result.Loading -> messageEvent.postValue(WallImageState.Loading(true))
                is Result.Success -> {
                    val images = fetchResult.data
                    // imageIds briefly holds only this batch; setCurrentPosition() below replaces
                    // it with the repository's full id list for the query.
                    imageIds = images.map {
                        it.id
                    }
                    // On a retry from offset 0 the first fetched image is selected, if there is
                    // one.
                    if (offset == 0 && retryPending && imageIds.isNotEmpty()) {
                        imageSubject.imageId = imageIds.first()
                    }

                    // Guards are cleared before the position and feed are published, so observers
                    // reacting to FeedLoaded can start a new load.
                    onFetchResult(true)
                    setCurrentPosition()
                    postFeedLoaded()
                }
                is Result.Error -> {
                    // The mapped message is kept and also sent with the Error event.
                    errorMessageRes = fetchResult.exception.toResourceString()
                    messageEvent.postValue(WallImageState.Error(errorMessageRes))
                    onFetchResult(false)
                }
            }
        }
    }

    /**
     * Reloads from offset 0 on every start; this does nothing while a fetch or a failed fetch
     * holds isFetching.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        load(false)
    }

    /**
     * If the stack is empty, it first pushes the saved pair or (imageQuery, 0).
     */
    fun setCurrentPosition() {
        if (stateStack.peekImageQuery() != null) {
            imageQuery = stateStack.peekImageQuery()!!
        } else {
            stateStack.update(preference.lastPair ?: Pair(imageQuery, 0))
        }

        imageIds = repository.imageIdsFrom(imageQuery)
        position = stateStack.peekLastPosition()
        if (imageIds.isNotEmpty() && position >= 0) {
            // The position is clamped to the last id: with 5 ids and position 9, index 4 is
            // selected. A negative position leaves the selection unchanged.
            imageSubject.imageId = imageIds[if (imageIds.size <= position) imageIds.size - 1 else position]
        }
    }

    /**
     * Loaded once at construction; each update writes the whole map back to preferences.
     */
    private var viewedHintMap: MutableMap<String, Boolean> = preference.viewedHintMap ?: mutableMapOf()

    fun checkHintViewed(key: String): Boolean {
        return viewedHintMap[key] ?: false
    }

    fun setHintShowed(key: String) {
        viewedHintMap[key] = true
        preference.viewedHintMap = viewedHintMap
    }

    /**
     * Returns the server's qr_content, or posts a message and returns null on any failure.
     */
    private suspend fun fetchQrContent(body: Triple<MediaType?, ByteArray, String>): String? {
        try {
            return repository.getQRContentAsync(body).qr_content
        } catch (e: Throwable) {
            when (e) {
                is HttpException -> withContext(Dispatchers.Main) {
                    messageEvent.postValue(WallImageState.Loading(false))
                    if (e.code() >= 500) {
                        postMessage(R.string.error_retry_message)
                    } else if (e.code() == 422) {
                        //try to get backend error code
                        var errorResponse: ApiQRErrorResponse? = null
                        try {
                            val gson = Gson()
                            errorResponse = gson.fromJson(e.response()?.errorBody()!!.charStream(), ApiQRErrorResponse::class.java)
                        } catch (e: Throwable) {
                            //do nothing;
                        }
                        if (errorResponse != null) {
                            errorResponse.error.error_codes.run {
                                postQrError(this)
                            }
                        } else {
                            postMessage(R.string.error_unknown_message)
                        }
                    } else {
                        postMessage(R.string.error_unknown_message)
                    }
                }
                is UnknownHostException -> {
                    postMessage(R.string.error_internet)
                }
                else -> postMessage(R.string.error_retry_message)
            }
        }
        return null
    }

    /**
     * triple.second is not sent; the server gets the PNG bytes of the resized bitmap, with the
     * first and third values passed through.
     */
    suspend fun scanQRImage(bMap: Bitmap, triple: Triple<MediaType?, ByteArray?, String>): String? {
        val resized: Bitmap
        val bitmap: BinaryBitmap
        val reader = QRCodeReader()

        // The longer side becomes 2048 when either exceeds it, keeping the aspect ratio (4000x3000
        // becomes 2048x1536).
        if (bMap.width > MAX_DIMENSION || bMap.height > MAX_DIMENSION) {
            val factor = MAX_DIMENSION.toFloat() / maxOf(bMap.width, bMap.height)
            // Each side is at least 1 pixel, so extreme aspect ratios never give a zero size.
            resized = Bitmap.createScaledBitmap(bMap, maxOf(1, (bMap.width * factor).toInt()),
                maxOf(1, (bMap.height * factor).toInt()), true)
        } else {
            resized = bMap
        }

        val bytes = ByteArrayOutputStream()
        // The PNG is encoded before local decoding, so this happens even when ZXing succeeds.
        resized.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val newImageBody = bytes.toByteArray()

        val intArray = IntArray(resized.width * resized.height)
        //copy pixel data from the Bitmap into the 'intArray' array
        resized.getPixels(intArray, 0, resized.width, 0, 0, resized.width, resized.height)
        val source = RGBLuminanceSource(resized.width, resized.height, intArray)
        bitmap = BinaryBitmap(HybridBinarizer(source))

        // ZXing throws when it finds no QR code or cannot decode one; any such exception sends the
        // image to the server.
        try {
            return reader.decode(bitmap).text
        } catch (e: Exception) {
            return fetchQrContent(Triple(triple.first, newImageBody, triple.third))
        }
    }

    /**
     * The message defaults to the invalid-QR text. IMAGE_TOO_SMALL, INVALID and REQUIRED keep that
     * default, and any other type posts 0 as the resource id.
     */
    private fun postQrError(error: ApiQRErrorCode) {
        var postedMessage: Int = R.string.message_invalid_qr
        var analyticsValue: String? = null
        when (error.type) {
            ApiErrorType.QR_CODE_NOT_FOUND -> {
                analyticsValue = "not_contain_qr"
            }
            ApiErrorType.TOO_MUCH_QR_CODES -> {
                postedMessage = R.string.message_multiple_qr
                analyticsValue = "more_than_one_qr"
            }
            ApiErrorType.IMAGE_TOO_BIG -> {
                postedMessage = R.string.message_invalid_qr_too_big
            }
            ApiErrorType.IMAGE_TOO_SMALL, ApiErrorType.INVALID, ApiErrorType.REQUIRED -> {
            }
            else -> postedMessage = 0
        }
        postMessage(postedMessage, analyticsValue)
    }

    /**
     * Pops the top pair and pushes it back with the new position, then saves it, so the stack must
     * not be empty.
     */
    fun updatePosition(position: Int) {
        val pair = stateStack.pop()
        val newPair = Pair(pair.first, position)
        stateStack.update(newPair)
        preference.lastPair = newPair
    }

    /**
     * The current imageQuery object stays the same and is updated in place through updateFrom; the
     * stack is not changed.
     */
    fun updateImageQuery(pair: Pair<ImageQuery, Int>) {
        preference.lastPair = pair
        imageQuery.updateFrom(pair.first)
    }

    companion object {
        /**
         * Longest side, in pixels, allowed before scanning.
         */
        const val MAX_DIMENSION = 2048
    }
}
