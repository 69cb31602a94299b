/*
 * Subject string constants grouped by the comments inside; almost every value is its constant name
 * in lower case.
 */
package com.lorvivia.data

object Subject {
    const val FROM_GALLERY = "from_gallery"
    const val IMAGE = "image"
    const val DOCUMENT = "document"
    const val BANNER = "banner"
    const val BACK = "back"
    const val NEXT = "next"
    const val PREV = "prev"
    const val STUB = "stub"
    const val ITEM = "item"
    const val ITEMS = "items"
    /**
     * Shares its value with User.Usage.PREMIUM and Screen.PREMIUM, so a plain string cannot tell
     * these apart.
     */
    const val PREMIUM = "premium"
    const val TAGS = "tags"
    const val INSTAGRAM = "instagram"
    const val TIKTOK = "tiktok"
    const val HINT = "hint"
    const val BUTTON = "button"
    const val IN_APP_UPDATE = "in_app_update"

    // resolution
    const val RESOLUTION = "resolution"

    // app menu
    const val NOTIFICATIONS = "notifications"
    const val HISTORY = "history"
    const val SUBSCRIPTIONS = "subscriptions"
    const val USERNAME = "username"
    const val DOCUMENTATION = "documentation"
    const val PRIVACY = "privacy"
    const val TERMS = "terms"
    const val QR = "qr"
    const val HARDWARE_BUTTON = "hardware_button"
    const val TOOLBAR_BUTTON = "toolbar_button"
    const val SUBSCRIPTION = "subscription"
    const val DATE = "date"

    // ad
    const val AD = "ad"
    const val APP = "app"
    const val CATEGORY = "category"
    /**
     * Unlike the other constants, this value does not match its name, so ALL compares equal to
     * "all_wallpapers" and not to "all".
     */
    const val ALL = "all_wallpapers"

}
