/*
 * Wraps one qr_content string; the suppression keeps it a readable property.
 */
package com.lorvivia.data.api

@Suppress("CanBeParameter")
class ApiQRContentResponse(
        val qr_content: String
): ApiObject
