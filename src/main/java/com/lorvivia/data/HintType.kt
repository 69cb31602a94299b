/*
 * Four compile-time string constants grouped under HintType, inlined at use sites.
 */
package com.lorvivia.data

object HintType {
    const val AFTER_ADD_QR = "after_add_qr"
    const val FIRST_OPEN = "first_open"
    const val MORE_THAN_ONE_QR = "more_than_one_qr"
    const val NOT_CONTAIN_QR = "not_contain_qr"
}
