/*
 * True only when both the query and the number are null.
 */
package com.lorvivia.wallcraftqr.lib.ktx

import com.lorvivia.domain.ImageQuery
import kotlin.Pair

fun Pair<ImageQuery?, Int?>.isNull(): Boolean {
    return first == null && second == null
}
