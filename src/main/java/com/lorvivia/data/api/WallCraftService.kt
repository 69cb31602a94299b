/*
 * Declares the Retrofit GET endpoints that return image lists under images, images/shuffle,
 * images/bestsellers and images/new. Each call sends the screen width, screen height and language
 * as screen[width], screen[height] and lang, and returns a Deferred paginated list of ApiImage.
 * Arrays are sent as repeated keys such as types[]=a&types[]=b, and null values are left off the
 * URL.
 */
package com.lorvivia.data.api

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface WallCraftService {

	@GET("images")
	fun images(
		@Query("screen[width]") screenWidth: Int,
		@Query("screen[height]") screenHeight: Int,
		@Query("lang") lang: String,
		@Query("limit") limit: Int?,
		@Query("types[]") types: Array<String>?,
		@Query("offset") offset: Int,
		@Query("sort") sort: String?
	): Deferred<ApiPaginatedListResponse<ApiImage>>

	/**
	 * This uses the same images path as the list call, narrowed to a single id through ids[].
	 */
	@GET("images")
	fun imageById(
		@Query("screen[width]") screenWidth: Int,
		@Query("screen[height]") screenHeight: Int,
		@Query("lang") lang: String,
		@Query("types[]") types: Array<String>?,
		@Query("ids[]") id: Int,
		@Query("welcome_aliases[]") aliases: Array<String>?
	): Deferred<ApiPaginatedListResponse<ApiImage>>

	/**
	 * ids and aliases go out as repeated ids[] and welcome_aliases[] keys; unlike images, sort
	 * cannot be null here.
	 */
	@GET("images")
	fun imagesByIds(
		@Query("screen[width]") screenWidth: Int,
		@Query("screen[height]") screenHeight: Int,
		@Query("lang") lang: String,
		@Query("limit") limit: Int?,
		@Query("types[]") types: Array<String>?,
		@Query("offset") offset: Int,
		@Query("ids[]") ids: Array<Int>?,
		@Query("sort") sort: String,
		@Query("welcome_aliases[]") aliases: Array<String>?
	): Deferred<ApiPaginatedListResponse<ApiImage>>

	/**
	 * Because encoded = true, query is sent exactly as given, so the caller must URL-encode it;
	 * Retrofit encodes the other values itself.
	 */
	@GET("images")
	fun imagesSearch(
		@Query("screen[width]") screenWidth: Int,
		@Query("screen[height]") screenHeight: Int,
		@Query("lang") lang: String,
		@Query("limit") limit: Int?,
		@Query("types[]") types: Array<String>?,
		@Query("offset") offset: Int,
		@Query("query", encoded = true) query: String,
		@Query("sort") sort: String,
		@Query("welcome_aliases[]") aliases: Array<String>?
	): Deferred<ApiPaginatedListResponse<ApiImage>>

	/**
	 * A null shuffleKey leaves shuffle_key off the request.
	 */
	@GET("images/shuffle")
	fun imagesShuffle(
		@Query("screen[width]") screenWidth: Int,
		@Query("screen[height]") screenHeight: Int,
		@Query("lang") lang: String,
		@Query("limit") limit: Int?,
		@Query("types[]") types: Array<String>?,
		@Query("offset") offset: Int,
		@Query("shuffle_key") shuffleKey: Int?
	): Deferred<ApiPaginatedListResponse<ApiImage>>

	@GET("images/bestsellers")
	fun imagesBestsellers(
		@Query("screen[width]") screenWidth: Int,
		@Query("screen[height]") screenHeight: Int,
		@Query("lang") lang: String,
		@Query("limit") limit: Int?,
		@Query("types[]") types: Array<String>?,
		@Query("offset") offset: Int
	): Deferred<ApiPaginatedListResponse<ApiImage>>

	/**
	 * This is the only endpoint without types or offset; lastPublishedId defaults to null, and it
	 * is then left off the request.
	 */
	@GET("images/new")
	fun newImages(
		@Query("screen[width]") screenWidth: Int,
		@Query("screen[height]") screenHeight: Int,
		@Query("lang") lang: String,
		@Query("limit") limit: Int?,
		@Query("last_published_id") lastPublishedId: Long? = null
	): Deferred<ApiPaginatedListResponse<ApiImage>>
}
