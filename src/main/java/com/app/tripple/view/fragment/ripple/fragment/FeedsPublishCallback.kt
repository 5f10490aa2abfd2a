package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

/**
 * This publish callback ignores the result. The channel update and the cleared selection happen
 * only when publishing succeeded.
 */
internal class FeedsPublishCallback(private val response: ModelChatResponse,
                                        private val fragment: FeedsFragment,
                                        private val channel: String) :
    (PNPublishResult?, PNStatus) -> Unit {

    override fun invoke(
        result: PNPublishResult?,
        status: PNStatus
    ) {
        if (status.error) return
        Gson().toJson(response)

        fragment.updateChannel(channel)
        fragment.selectedFriends.clear()

    }
}
