// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): one page of a channel's
// log read by history().
package com.pubnub.api.models.consumer.history

import com.google.gson.JsonElement

data class PNHistoryResult(
    val messages: List<PNHistoryItemResult>,
)

data class PNHistoryItemResult(
    val entry: JsonElement,
    val timetoken: Long? = null,
    val meta: JsonElement? = null,
)
