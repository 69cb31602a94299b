/*
 * Fronts the data layer, with one OkHttpClient shared by the image API, the QR API and the image
 * fetch processor. Fetch passes queries straight to that processor. Local Realm data is read by
 * imageIdsFrom and wiped by clearAsync. init must run before any Realm use. update pushes language
 * and screen size into the API service and processor, which keep their own copies, so they change
 * only through calls to update.
 */
package com.lorvivia.data.repository

import android.content.Context
import com.lorvivia.data.BuildConfig
import com.lorvivia.data.Result
import com.lorvivia.data.WallCraftDataModule
import com.lorvivia.data.api.ApiContentType
import com.lorvivia.data.api.ApiQRContentResponse
import com.lorvivia.data.api.ApiService
import com.lorvivia.data.api.QrApiService
import com.lorvivia.data.db.model.DbImageCounter
import com.lorvivia.data.db.model.DbImageIndex
import com.lorvivia.data.db.model.DbShuffleKey
import com.lorvivia.data.repository.dao.ImageQueryDAO
import com.lorvivia.data.repository.fetchprocessor.ImageFetchProcessor
import com.lorvivia.data.transact
import com.lorvivia.domain.ContentType
import com.lorvivia.domain.Image
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.Resolution
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.Sort
import okhttp3.MediaType
import okhttp3.OkHttpClient

class Repository(private val httpClient: OkHttpClient) {
    private val apiService = ApiService(httpClient)

    private val qrApiService = QrApiService(httpClient)
    private val imageFetchProcessor = ImageFetchProcessor(apiService)

    fun getOkHttpClient() = httpClient

    suspend fun fetch(query: ImageQuery, isRefresh: Boolean, offset: Int, sendAnalytics: Boolean = true, sendRefreshAnalytics: Boolean = true): Result<List<Image>> =
            imageFetchProcessor.fetch(query, isRefresh, offset, sendAnalytics, sendRefreshAnalytics)

    fun clearAsync() {
        transact(ClearRealm)
    }

    /**
     * Passes the media type, bytes and string on unchanged, then suspends on await until the QR
     * service answers.
     */
    suspend fun getQRContentAsync(triple: Triple<MediaType?, ByteArray?, String?>): ApiQRContentResponse =
            qrApiService.getQrInfoFromImage(triple).await()


    /**
     * Opens the default Realm and closes it through use once the list is built. Matching index
     * rows are sorted by id ascending and reduced to their imageId values.
     */
    fun imageIdsFrom(query: ImageQuery): List<Int> = Realm.getDefaultInstance().use { realm -> ImageQueryDAO
            .processImageIndexQuery(realm, query)
            .sort(COLUMN_NAME_ID, Sort.ASCENDING)
            .findAll().map { it.imageId } }


    var lang: String = "en"

    /**
     * Only this method keeps apiService and imageFetchProcessor in step with lang. Width and
     * height go to apiService alone.
     */
    fun update(lang: String, size: Resolution) {
        this.lang = lang
        apiService.lang = lang
        apiService.width = size.width
        apiService.height = size.height
        imageFetchProcessor.lang = lang
    }

    companion object {
        /**
         * Must run before any Realm.getDefaultInstance call. In the tst flavor the database is
         * kept in memory, so nothing persists between runs.
         */
        fun init(context: Context) {
            Realm.init(context)
            Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                    .name("wallpapers.realm")
                    .modules(WallCraftDataModule())
                    .schemaVersion(1)
                    .apply { if (BuildConfig.FLAVOR == "tst") inMemory() }
                    .build())
        }

        /**
         * ContentType.FREE and ContentType.PRIVATE each map to a single API name. Any other value
         * asks for both.
         */
        internal fun mapContentTypes(contentTypes: Int): Array<String> {
            return when (contentTypes) {
                ContentType.FREE -> arrayOf(ApiContentType.FREE.stringName)
                ContentType.PRIVATE -> arrayOf(ApiContentType.PRIVATE.stringName)
                else -> arrayOf(ApiContentType.FREE.stringName, ApiContentType.PRIVATE.stringName)
            }
        }

        const val COLUMN_NAME_ID = "id"

        /**
         * Returns one past the largest id, or 1 when the table is empty and max gives null. For
         * example, stored ids up to 7 yield 8.
         */
        internal fun <E : RealmObject> nextId(clazz: Class<E>, realm: Realm): Int {
            val maxId = realm.where(clazz).max(COLUMN_NAME_ID)?.toInt() ?: -1
            return if (maxId != -1) maxId + 1 else 1
        }
    }

    /**
     * Deletes image counters, indexes and shuffle keys, while other classes such as DbTask are
     * left in place. Realm allows these deletions only inside a write transaction.
     */
    internal object ClearRealm : Function1<Realm, Unit> {
        override fun invoke(realm: Realm) {
            realm.where(DbImageCounter::class.java).findAll().deleteAllFromRealm()
            realm.where(DbImageIndex::class.java).findAll().deleteAllFromRealm()
            realm.delete(DbShuffleKey::class.java)
        }
    }

}
