// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the listener a
// client calls for the events of the channels it subscribed to.
package com.pubnub.api.callbacks

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult

abstract class SubscribeCallback {
    abstract fun status(pubnub: PubNub, pnStatus: PNStatus)

    open fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {}

    open fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {}

    open fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {}

    open fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {}
}
