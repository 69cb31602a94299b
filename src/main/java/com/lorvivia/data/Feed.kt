/*
 * Three compile-time string constants, inlined wherever they are referenced.
 */
package com.lorvivia.data

object Feed {
    const val NEW = "new"
    const val RANDOM = "random"
    const val RATING = "rating"
}
