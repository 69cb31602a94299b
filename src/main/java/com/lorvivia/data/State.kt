/*
 * Status strings grouped by the comments below; each value is its constant name in lower case, and
 * EXCLUSIVE and NEW share values with Screen.EXCLUSIVE and User.UserType.NEW.
 */
package com.lorvivia.data

object State {
    // common statuses
    const val NEW = "new"
    const val EXIST = "exist"
    const val PRO = "pro"
    const val FREE = "free"
    const val STANDARD = "standard"

    // view statuses
    const val RATE = "rate"
    const val CONTINUE = "continue"
    const val EXCLUSIVE = "exclusive"

    // progress statuses
    const val LOADED = "loaded"
    const val DOWNLOADED = "downloaded"
    const val REAL = "real"
    const val FULLSCREEN = "fullscreen"
    const val SUCCESS = "success"
    const val ERROR = "error"
    const val ERROR_TYPE = "error_type"
    const val ERROR_OFFSET = "error_offset"
    const val COMPLETED = "completed"
}
