/*
 * The outer error layer, holding one ApiQRErrorBody in its error property.
 */
package com.lorvivia.data.api

class ApiQRErrorResponse (

	val error : ApiQRErrorBody

): ApiObject
