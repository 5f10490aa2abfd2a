// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the timetoken a publish
// was stored under.
package com.pubnub.api.models.consumer

data class PNPublishResult(val timetoken: Long)
