/*
 * Groups fixed lowercase strings for building event names: action and subject words, state labels
 * and user-property keys, all constants with no behavior.
 */
package com.lorvivia.analytics

object DefaultValues {
    object Action {
        const val OPEN = "open"
        const val CLOSE = "close"
        const val CLICK = "click"
        const val SELECT = "select"
        const val ADD = "add"
        const val REMOVE = "remove"
    }

    /**
     * Values such as "toolbar_button" already contain SEPARATOR, so a name joined from these parts
     * can't be split back into them on "_".
     */
    object Subject {
        const val IMAGE = "image"
        const val SCREEN = "screen"
        const val TOOLBAR_BUTTON = "toolbar_button"
        const val BUTTON = "button"
        const val LINK = "link"
        const val HARDWARE_BUTTON = "hardware_button"
        const val INFO = "info"
        const val RESOLUTION = "resolution"
        const val DATE = "date"
        const val SITE = "site"
        const val LICENSE = "license"
        const val RESULT = "result"
    }

    object State {
        const val ERROR = "error"
        const val ERROR_TYPE = "error_type"
        const val DOWNLOADED = "downloaded"
        const val COMPLETED = "completed"
    }

    object User {
        const val REAL_RESOLUTION = "real_resolution"
        const val RESOLUTION = "resolution"
        const val LANG = "lang"
    }
}
