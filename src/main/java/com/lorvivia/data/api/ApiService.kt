/*
 * Builds a Retrofit client for WallCraftService at BuildConfig.BASE_URL, where Gson parses dates
 * with Constants.DATE_FORMAT and a coroutine adapter makes each call return a Deferred. Each
 * public method forwards to one endpoint and adds the current width, height and lang as query
 * values, so these must be set before calling. Nothing is awaited here; the caller awaits the
 * Deferred.
 */
package com.lorvivia.data.api

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lorvivia.core.Constants
import com.lorvivia.data.BuildConfig
import com.lorvivia.domain.Sort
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
	 * These are read on each call, so a change applies only to requests made after it.
	 */
	var height: Int = Constants.DEFAULT_SCREEN_HEIGHT
	var width: Int = Constants.DEFAULT_SCREEN_WIDTH
	var lang: String = "en"

	private val api = Retrofit.Builder()
			.baseUrl(BuildConfig.BASE_URL)
			.client(client)
			.addConverterFactory(GsonConverterFactory.create(
					GsonBuilder()
							.setDateFormat(Constants.DATE_FORMAT)
							.create()
			))
			.addCallAdapterFactory(CoroutineCallAdapterFactory())
			.build()
			.create(WallCraftService::class.java)


	private val isTstBuild = BuildConfig.FLAVOR.contains("tst")

	/**
	 * The page size is fixed at Constants.PAGE; offset is passed on unchanged.
	 */
	fun getBestsellersImagesAsync(offset: Int, types: Array<String>) =
			api.imagesBestsellers(width, height, lang, Constants.PAGE, types, offset)

	/**
	 * A null sort is left off the URL, because Retrofit skips null query values.
	 */
	fun getCategoryImagesAsync(sort: String?, offset: Int, types: Array<String>, limit: Int = Constants.PAGE) =
			api.images(width, height, lang, limit, types, offset, sort)

	/**
	 * Narrows the images list to one id and sends no welcome aliases; the result is still a
	 * paginated list.
	 */
	fun getImageByIdAsync(imageId: Int, types: Array<String>): Deferred<ApiPaginatedListResponse<ApiImage>> {
		return api.imageById(width, height, lang, types, imageId, null)
	}

	/**
	 * The ids go out as repeated ids[] values, ordered by Sort.POSITION.
	 */
	fun getImagesByIdAsync(ids: List<Int>, offset: Int, types: Array<String>) =
			api.imagesByIds(width, height, lang, Constants.PAGE, types, offset, ids.toTypedArray(), Sort.POSITION, null)

	/**
	 * A null shuffleKey leaves shuffle_key off the query.
	 */
	fun getRandomImagesAsync(shuffleKey: Int?, offset: Int, types: Array<String>) =
			api.imagesShuffle(width, height, lang, Constants.PAGE, types, offset, shuffleKey)

}
