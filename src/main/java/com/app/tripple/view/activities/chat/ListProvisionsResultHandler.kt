/*
 * Receives the outcome of a PubNub push list-provisions call; the result may be null, and both
 * arguments are ignored.
 */
package com.app.tripple.view.activities.chat

import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.push.PNPushListProvisionsResult

class ListProvisionsResultHandler : ((PNPushListProvisionsResult?, PNStatus) -> Unit) {
    override fun invoke(
        result: PNPushListProvisionsResult?,
        status: PNStatus
    ) = Unit
}
