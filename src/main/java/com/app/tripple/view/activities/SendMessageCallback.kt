package com.app.tripple.view.activities

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

/**
 * Runs for every publish outcome; neither result nor status is read, so the channel refresh and
 * share clear happen regardless.
 */
internal class SendMessageCallback(
    private val response: ModelChatResponse,
    private val activity: NewWishDetailActivity,
    private val channel: String,
) : (PNPublishResult?, PNStatus) -> Unit {
    override fun invoke(result: PNPublishResult?, status: PNStatus) {
        Gson().toJson(response)
        activity.updateChannel(channel)
        activity.selectedShareList.clear()
    }
}
