@file:JvmName("AnalyticsConstKt")

package com.lorvivia.data

/**
 * Upper bound of 100 characters for an event parameter value string.
 */
const val MAX_EVENT_PARAMETER_VALUE_LENGTH = 100
