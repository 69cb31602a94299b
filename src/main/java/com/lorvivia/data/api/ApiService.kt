package com.lorvivia.data.api

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lorvivia.data.BuildConfig
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiService(client: OkHttpClient) {

	companion object {
		private const val LIMIT = 200
		const val DOUBLE_PAGE = 10
		private const val SNAP_PAGE = 10
	}

	/**
	 * Defaults describe a 1080x1920 portrait screen. Every request reads these fields when it is
	 * made, so a change applies only to later requests.
	 */
	var height: Int = 1920
	var width: Int = 1080
	var lang: String = "en"

	private val api = Retrofit.Builder()
			.baseUrl(BuildConfig.BASE_URL)
			.client(client)
			.addConverterFactory(GsonConverterFactory.create(
					GsonBuilder()
							.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
							.create()
			))
			.addCallAdapterFactory(CoroutineCallAdapterFactory())
			.build()
			.create(WallCraftService::class.java)


	private val isTstBuild = "origin".contains("tst")

	fun getBestsellersImagesAsync(offset: Int, types: Array<String>) =
			api.imagesBestsellers(width, height, lang, 60, types, offset)

	fun getCategoryImagesAsync(sort: String?, offset: Int, types: Array<String>, limit: Int = 60) =
			api.images(width, height, lang, limit, types, offset, sort)

	/**
	 * Passes null aliases, so welcome_aliases[] is left out of the query.
	 */
	fun getImageByIdAsync(imageId: Int, types: Array<String>): Deferred<ApiPaginatedListResponse<ApiImage>> {
		return api.imageById(width, height, lang, types, imageId, null)
	}

	/**
	 * Sorted by position, 60 per page. Each id goes out as a separate ids[] parameter.
	 */
	fun getImagesByIdAsync(ids: List<Int>, offset: Int, types: Array<String>) =
			api.imagesByIds(width, height, lang, 60, types, offset, ids.toTypedArray(), "position", null)

	/**
	 * A null shuffleKey leaves shuffle_key out of the query.
	 */
	fun getRandomImagesAsync(shuffleKey: Int?, offset: Int, types: Array<String>) =
			api.imagesShuffle(width, height, lang, 60, types, offset, shuffleKey)

}
