package com.app.tripple.view.activities

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

/**
 * Runs for every publish outcome; on a failed publish it returns early, leaving the channel and
 * the share selection untouched.
 */
internal class SendMessageCallback(
    private val response: ModelChatResponse,
    private val activity: NewWishDetailActivity,
    private val channel: String,
) : (PNPublishResult?, PNStatus) -> Unit {
    override fun invoke(result: PNPublishResult?, status: PNStatus) {
        if (status.error) return
        Gson().toJson(response)
        activity.updateChannel(channel)
        activity.selectedShareList.clear()
    }
}
