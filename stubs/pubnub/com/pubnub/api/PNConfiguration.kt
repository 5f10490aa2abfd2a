// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): a client's
// settings. Clients with the same subscribeKey share one in-process network (see PubNub).
package com.pubnub.api

class PNConfiguration(userId: UserId) {
    var userId: UserId = userId
    var publishKey: String = ""
    var subscribeKey: String = ""

    var uuid: String
        get() = userId.value
        set(value) {
            userId = UserId(value)
        }
}
