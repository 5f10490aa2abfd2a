// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the user id a
// client publishes and subscribes as.
package com.pubnub.api

data class UserId(val value: String) {
    init {
        require(value.isNotBlank()) { "UserId can't be empty" }
    }
}
