// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): a message delivered to a
// subscriber.
package com.pubnub.api.models.consumer.pubsub

import com.google.gson.JsonElement

data class PNMessageResult(
    val channel: String,
    val subscription: String?,
    val timetoken: Long?,
    val publisher: String?,
    val message: JsonElement,
)
