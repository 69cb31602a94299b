/*
 * Holds an error's type, its message and one field-level error code.
 */
package com.lorvivia.data.api

class ApiQRErrorBody (

	val type : String,
	val message : String,
	var error_codes : ApiQRErrorCode

): ApiObject
