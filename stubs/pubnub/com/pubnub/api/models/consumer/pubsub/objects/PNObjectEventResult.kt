// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): an App Context (objects)
// event on a channel.
package com.pubnub.api.models.consumer.pubsub.objects

import com.google.gson.JsonElement

data class PNObjectEventResult(
    val channel: String,
    val timetoken: Long?,
    val event: String,
    val data: JsonElement?,
)
