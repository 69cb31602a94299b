/*
 * Screen identifiers as string constants; each value is its constant name in lower case, and
 * several, such as history and hint, reappear in Subject.
 */
package com.lorvivia.data

object Screen {
    const val WELCOME = "welcome"
    const val WELCOME_AGE = "welcome_age"
    const val FEED = "feed"
    const val SIDEMENU = "sidemenu"
    const val WALLPAPER = "wallpaper"
    const val EXCLUSIVE = "exclusive"
    const val FAVORITES = "favorites"
    const val HISTORY = "history"
    const val PREMIUM = "premium"
    const val BACKGROUND = "background"
    const val EDITOR = "editor"
    const val SETTINGS = "settings"
    const val SUPPORT = "support"
    const val INSTALLER = "installer"
    const val HINT = "hint"
    const val DIALOG = "dialog"
}
