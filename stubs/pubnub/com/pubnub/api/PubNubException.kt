// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the error a
// failed operation reports in its PNStatus.
package com.pubnub.api

data class PubNubException(
    val errorMessage: String? = null,
    val statusCode: Int = 0,
) : Exception(errorMessage)
