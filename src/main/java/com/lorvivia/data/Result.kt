/*
 * Covariant load state: Error and Loading extend Result<Nothing>, so either fits any Result<R>;
 * toString's when covers every subclass.
 */
package com.lorvivia.data

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }

}
