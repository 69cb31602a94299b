package com.lorvivia.wallcraftqr.lib.ktx

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale

val Context.mainLocale: Locale
    get() {
        val configuration =
            resources.configuration // Get current locale information from device settings
        val newConfigurationlocale =
            Configuration(configuration) //Use the configuration object to get the current locale
        // Takes the first entry of the device locale list, the user's top preference.
        return ConfigurationCompat.getLocales(newConfigurationlocale)[0]
    }

val Context.forcedLocale: Locale
    get() = if (mainLocale.toLanguageTag() == "ru-RU") Locale.forLanguageTag("ru-RU") else Locale.forLanguageTag(
        "en-US"
    )

// Resources resolved with the forced locale
val Context.forceLocalizedResource: Resources?
    get() {
        val configuration = resources.configuration
        val newConfigurationForceLocale = Configuration(configuration)
        newConfigurationForceLocale.setLocale(forcedLocale)
        // Builds a separate context, so the receiver's own configuration and resources stay
        // unchanged.
        return createConfigurationContext(newConfigurationForceLocale).resources
    }
