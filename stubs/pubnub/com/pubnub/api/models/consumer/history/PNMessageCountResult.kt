// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): how many messages each
// channel received after the timetoken given for it.
package com.pubnub.api.models.consumer.history

data class PNMessageCountResult(val channels: Map<String, Long>)
