/*
 * Holds language codes; SOURCE retention keeps the annotation out of compiled classes.
 */
package com.lorvivia.data.api

@Retention(AnnotationRetention.SOURCE)
annotation class ApiLang {
    companion object {
        const val EN = "en"
        const val RU = "ru"
    }
}
