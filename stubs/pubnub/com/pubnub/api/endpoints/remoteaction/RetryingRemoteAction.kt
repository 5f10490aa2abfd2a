// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): an operation run
// again on failure, up to maxRetries more times; app/dispatch5/TaskRunnable casts to it and runs it
// with async().
package com.pubnub.api.endpoints.remoteaction

import com.pubnub.api.Endpoint
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException

class RetryingRemoteAction<T> internal constructor(
    client: PubNub,
    maxRetries: Int,
    operation: () -> T,
) : Endpoint<T>(client, {
    var attempt = 0
    var value: T
    while (true) {
        try {
            value = operation()
            break
        } catch (e: PubNubException) {
            if (attempt++ >= maxRetries) throw e
        }
    }
    value
})
