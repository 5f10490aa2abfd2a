// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): one operation of a
// client. async() runs it against the in-process network and hands the result and its status to the
// callback on the main thread, where the SDK's callers update their views.
package com.pubnub.api

import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus

open class Endpoint<T> internal constructor(
    private val client: PubNub,
    private val operation: () -> T,
) {
    fun async(callback: (result: T?, status: PNStatus) -> Unit) {
        val result: T?
        val status: PNStatus
        try {
            result = operation()
            status = PNStatus(PNStatusCategory.PNAcknowledgmentCategory, false, 200)
        } catch (e: PubNubException) {
            client.post { callback(null, PNStatus(PNStatusCategory.PNBadRequestCategory, true, e.statusCode, e)) }
            return
        }
        client.post { callback(result, status) }
    }
}
