/*
 * Five compile-time string constants grouped under NotificationType; each value is the lowercase
 * snake-case form of its name.
 */
package com.lorvivia.data

object NotificationType {
    const val COPYRIGHT_REPORT_LEAVE = "copyright_report_leave"
    const val DELETE_WALLPAPER = "delete_wallpaper"
    const val LEAVE_FROM_PUBLISHING = "leave_from_publishing"
    const val PUBLISH_SUCCESS = "publish_success"
    const val TERMS_OF_USE = "terms_of_use"
}
