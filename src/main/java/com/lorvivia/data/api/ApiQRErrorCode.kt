/*
 * Pairs a field name with its ApiErrorType; ApiQRErrorBody holds it as error_codes.
 */
package com.lorvivia.data.api

class ApiQRErrorCode (

	val field : String,
	var type : ApiErrorType

): ApiObject
