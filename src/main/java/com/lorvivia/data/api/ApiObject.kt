package com.lorvivia.data.api

/**
 * Marks the classes Gson reads from and writes to the API.
 */
interface ApiObject
