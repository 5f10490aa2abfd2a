// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the file
// operations' endpoint types, which app/dispatch5/TaskRunnable casts to and runs with async().
package com.pubnub.api.endpoints.files

import com.pubnub.api.Endpoint
import com.pubnub.api.PubNub

class GetFileUrl internal constructor(client: PubNub, operation: () -> String) :
    Endpoint<String>(client, operation)

class SendFile internal constructor(client: PubNub, operation: () -> Long) :
    Endpoint<Long>(client, operation)
