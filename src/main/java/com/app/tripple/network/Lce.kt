package com.app.tripple.network

/**
 * Loading, content or error: the state of one request as a screen shows it.
 */
sealed class Lce<out T> {
    object Loading : Lce<Nothing>()
    data class Content<out T>(val packet: T) : Lce<T>()
    data class Error(val error: Throwable) : Lce<Nothing>()
}
