/*
 * Calls Repository against the local stub server, which AppTestSupport starts once per JVM before
 * any test here runs. Each test clears the image tables and gets a new Repository, so no stored
 * page or counter carries over. The fetch tests check the ids, their order and the preview size
 * that the server gives. The QR tests upload PNGs built with ZXing, one holding a single code and
 * one holding two codes, and check the decoded content and the 422 error body.
 */
package com.lorvivia.data

import android.app.Application
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.lorvivia.data.api.ApiErrorType
import com.lorvivia.data.api.ApiQRErrorResponse
import com.lorvivia.data.db.model.DbImage
import com.lorvivia.data.db.model.DbImageCounter
import com.lorvivia.data.db.model.DbImageIndex
import com.lorvivia.data.db.model.DbShuffleKey
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ContentType
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.Resolution
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import com.lorvivia.wallcraftqr.AppTestSupport
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Repository's calls to the image API and the QR API, answered by the stub server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubServerRepositoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppTestSupport.startServer()
    }

    private lateinit var repository: Repository

    @Before
    fun setUp() {
        Repository.init(RuntimeEnvironment.getApplication())
        transact { realm ->
            listOf(DbImage::class.java, DbImageIndex::class.java, DbImageCounter::class.java, DbShuffleKey::class.java)
                    .forEach { realm.delete(it) }
        }
        // A fresh client and repository for each test, after the tables are cleared.
        repository = Repository(OkHttpClient())
    }

    @Test
    fun fetchListsTheCatalogueNewestFirstWithPreviewsForTheScreen() = runBlocking<Unit> {
        // Gives the repository the language and the screen size before fetching; 240x427 below is
        // a third of 720x1280, rounded.
        repository.update("en", Resolution(720, 1280))
        val result = repository.fetch(ImageQuery(sort = "date", contentTypesFlags = ContentType.ALL), false, 0, false)

        val images = (result as Result.Success).data
        // With every content type allowed, the ten catalogue ids come newest first.
        assertEquals((110 downTo 101).toList(), images.map { it.id })
        assertTrue(images[0].url, images[0].url.endsWith("/pictures/110_preview_small_240x427.jpg"))
        // Downloads the preview through the repository's own client, so the decoded size checks
        // the file itself and not only its name.
        val picture = repository.getOkHttpClient().newCall(Request.Builder().url(images[0].url).build()).execute()
        val decoded = ImageIO.read(picture.body!!.byteStream())
        assertEquals(240 to 427, decoded.width to decoded.height)
    }

    @Test
    fun fetchOfFreeContentLeavesPrivateImagesOut() = runBlocking<Unit> {
        val result = repository.fetch(ImageQuery.category(sort = "rating"), false, 0, false)

        // The free-only category sorted by rating gives six ids; the four ids of 101 to 110 not
        // listed are left out.
        assertEquals(listOf(101, 106, 108, 102, 110, 104), (result as Result.Success).data.map { it.id })
    }

    @Test
    fun qrContentOfAnUploadedCode() = runBlocking<Unit> {
        // The upload is the media type, the PNG bytes and the file extension.
        val response = repository.getQRContentAsync(Triple("image/png".toMediaType(), png(listOf("https://example.org/card")), ".png"))

        assertEquals("https://example.org/card", response.qr_content)
    }

    @Test
    fun twoCodesInTheUploadAnswer422TooMuchQrCodes() = runBlocking<Unit> {
        try {
            repository.getQRContentAsync(Triple("image/png".toMediaType(), png(listOf("one", "two")), ".png"))
            // fail throws an AssertionError, which the HttpException catch does not take, so a
            // call that returns normally fails the test.
            fail("expected HTTP 422")
        } catch (e: HttpException) {
            assertEquals(422, e.code())
            // The error JSON is in the error body of the HTTP response, not in the exception
            // message.
            val error = Gson().fromJson(e.response()!!.errorBody()!!.charStream(), ApiQRErrorResponse::class.java)
            assertEquals(ApiErrorType.TOO_MUCH_QR_CODES, error.error.error_codes.type)
        }
    }

    /** A white PNG with the given QR codes side by side. */
    private fun png(contents: List<String>): ByteArray {
        // Each code gets a 400x400 cell side by side, so two codes make an 800x400 picture; dark
        // modules are drawn black on white.
        val image = BufferedImage(400 * contents.size, 400, BufferedImage.TYPE_INT_RGB)
        contents.forEachIndexed { index, content ->
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400)
            for (y in 0 until 400) for (x in 0 until 400) {
                image.setRGB(400 * index + x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
            }
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
