/*
 * Restricts annotated strings to four language codes; LANGUAGES lists all of them, API_LANGUAGES
 * only English and Russian.
 */
package com.lorvivia.domain

import androidx.annotation.StringDef

@StringDef(Lang.EN, Lang.RU, Lang.ES, Lang.PT)
@Retention(AnnotationRetention.SOURCE)
annotation class Lang {
    companion object {
        const val EN = "en"
        const val RU = "ru"
        const val ES = "es"
        const val PT = "pt"

        val LANGUAGES = arrayOf(EN, RU, ES, PT)
        val API_LANGUAGES = arrayOf(EN, RU)
    }
}
