// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): a message action event
// ("added") delivered to the subscribers of the action's channel.
package com.pubnub.api.models.consumer.pubsub.message_actions

import com.pubnub.api.models.consumer.message_actions.PNMessageAction

data class PNMessageActionResult(
    val event: String,
    val data: PNMessageAction,
    val channel: String,
    val publisher: String?,
    val timetoken: Long?,
) {
    val messageAction: PNMessageAction
        get() = data
}
