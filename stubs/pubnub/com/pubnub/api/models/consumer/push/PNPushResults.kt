// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the results of the push
// registration operations.
package com.pubnub.api.models.consumer.push

class PNPushAddChannelResult {
    override fun toString(): String = "PNPushAddChannelResult"
}

class PNPushRemoveChannelResult {
    override fun toString(): String = "PNPushRemoveChannelResult"
}

class PNPushRemoveAllChannelsResult {
    override fun toString(): String = "PNPushRemoveAllChannelsResult"
}

data class PNPushListProvisionsResult(val channels: List<String>)
