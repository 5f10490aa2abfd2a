// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the push services a
// device token can be registered with.
package com.pubnub.api.enums

enum class PNPushType {
    APNS,
    APNS2,
    FCM,
}
