// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): a time slice of a
// channel's log: start is exclusive, end inclusive, limit caps the number of messages.
package com.pubnub.api.models.consumer

data class PNBoundedPage(
    val start: Long? = null,
    val end: Long? = null,
    val limit: Int? = null,
)
