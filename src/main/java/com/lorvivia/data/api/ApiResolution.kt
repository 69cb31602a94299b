package com.lorvivia.data.api

/**
 * Entity to describe screen resolution
 */
data class ApiResolution (

	/**
	 * Screen width in pixels
	 */
	var width: Int,

	/**
	 * Screen height in pixels
	 */
	var height: Int

): ApiObject
