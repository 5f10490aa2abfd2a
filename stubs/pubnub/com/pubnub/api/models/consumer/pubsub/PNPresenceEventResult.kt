// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): a presence event
// (join, leave, timeout) on a channel.
package com.pubnub.api.models.consumer.pubsub

class PNPresenceEventResult
