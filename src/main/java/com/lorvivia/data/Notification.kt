/*
 * Six compile-time string constants grouped under Notification, inlined wherever referenced.
 */
package com.lorvivia.data

object Notification {
    const val ERROR_REWARDED = "error_rewarded"
    const val FEEDBACK = "feedback"
    const val NOTIFICATION = "notification"
    const val OWN_NOTIFICATION = "own_notification"
    const val PUSH_LINK = "push_link"
    const val PUSH_TEXT = "push_text"
}
