/*
 * Receives the outcome of a PubNub push remove-all-channels call; the result may be null, and both
 * arguments are ignored.
 */
package com.app.tripple.view.activities.chat

import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult

class RemoveAllChannelsResultHandler : ((PNPushRemoveAllChannelsResult?, PNStatus) -> Unit) {
    override fun invoke(
        result: PNPushRemoveAllChannelsResult?,
        status: PNStatus
    ) = Unit
}
