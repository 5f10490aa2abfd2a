// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): a presence event
// (join, leave, timeout) on a channel.
package com.pubnub.api.models.consumer.pubsub

data class PNPresenceEventResult(
    val event: String? = null,
    val uuid: String? = null,
    val timestamp: Long? = null,
    val occupancy: Int? = null,
    val channel: String? = null,
    val subscription: String? = null,
    val timetoken: Long? = null,
)
