// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): the push environment of a
// device registration.
package com.pubnub.api.enums

enum class PNPushEnvironment {
    DEVELOPMENT,
    PRODUCTION,
}
