/*
 * Builds a QRService at BuildConfig.QR_BASE_URL with the same Gson date format and coroutine
 * adapter as ApiService. It turns a media type, bytes and a name suffix into a multipart image
 * upload.
 */
package com.lorvivia.data.api

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lorvivia.core.Constants
import com.lorvivia.data.BuildConfig
import kotlinx.coroutines.Deferred
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class QrApiService(client: OkHttpClient) {

	private val isTstBuild = BuildConfig.FLAVOR.contains("tst")

	private val api =
		Retrofit.Builder()
			.baseUrl(BuildConfig.QR_BASE_URL)
			.client(client)
			.addConverterFactory(
				GsonConverterFactory.create(
					GsonBuilder()
						.setDateFormat(Constants.DATE_FORMAT)
						.create()
				)
			)
			.addCallAdapterFactory(CoroutineCallAdapterFactory())
			.build()
			.create(QRService::class.java)

	fun getQrInfoFromImage(triple: Triple<MediaType?, ByteArray?, String?>) : Deferred<ApiQRContentResponse> {
		triple.run {
			// The bytes become a request body typed by first; the form field is "image" and the
			// file name is "file" plus third, so ".jpg" gives "file.jpg" and a null third gives
			// "filenull".
			val part = triple.second?.let { it.toRequestBody(triple.first) }?.let {
				MultipartBody.Part.createFormData(
					"image",
					"file" + triple.third,
					it
				)
			}
			// If second is null, part is null and !! throws NullPointerException before any
			// request is made.
			return api.uploadImage(part!!)
		}
	}

}
