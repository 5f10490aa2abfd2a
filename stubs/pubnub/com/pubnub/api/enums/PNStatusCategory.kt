// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, not served here): what a PNStatus reports.
package com.pubnub.api.enums

enum class PNStatusCategory {
    PNAcknowledgmentCategory,
    PNConnectedCategory,
    PNBadRequestCategory,
}
