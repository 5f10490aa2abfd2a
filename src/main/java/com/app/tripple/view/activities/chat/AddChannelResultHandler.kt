/*
 * Receives the outcome of a PubNub push add-channels call; the result may be null, and both
 * arguments are ignored.
 */
package com.app.tripple.view.activities.chat

import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult

class AddChannelResultHandler : ((PNPushAddChannelResult?, PNStatus) -> Unit) {
    override fun invoke(
        result: PNPushAddChannelResult?,
        status: PNStatus
    ) = Unit
}
