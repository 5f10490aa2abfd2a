// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the results of the
// channel group operations.
package com.pubnub.api.models.consumer.channel_group

class PNChannelGroupsAddChannelResult {
    override fun toString(): String = "PNChannelGroupsAddChannelResult"
}

data class PNChannelGroupsAllChannelsResult(val channels: List<String>)
