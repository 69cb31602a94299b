/*
 * A Retrofit interface with one multipart POST that uploads an image part and returns a Deferred
 * ApiQRContentResponse.
 */
package com.lorvivia.data.api

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface QRService {

	@Multipart
	@POST("extract-code/by-image")
	fun uploadImage(
		@Part image: MultipartBody.Part
	) : Deferred<ApiQRContentResponse>

}
