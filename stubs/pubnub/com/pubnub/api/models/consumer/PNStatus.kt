// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the outcome of an
// operation, handed to every async callback and to SubscribeCallback.status.
package com.pubnub.api.models.consumer

import com.pubnub.api.PubNubException
import com.pubnub.api.enums.PNStatusCategory

data class PNStatus(
    val category: PNStatusCategory,
    val error: Boolean,
    val statusCode: Int,
    val exception: PubNubException? = null,
)
