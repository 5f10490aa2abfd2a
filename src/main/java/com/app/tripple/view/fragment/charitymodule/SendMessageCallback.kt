package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

internal class SendMessageCallback(
    private val response: ModelChatResponse, private val activity: FeedDetailActivity,
    private val channel: String
) : Function2<PNPublishResult?, PNStatus, Unit> {
    /**
     * Runs for every publish outcome; a failed publish returns early.
     */
    override fun invoke(result: PNPublishResult?, status: PNStatus) {
        if (status.error) return
        Gson().toJson(response)
        activity.updateChannel(channel)
        // The channel is updated before friends is cleared; both happen on every successful call.
        activity.friends.clear()
    }
}
