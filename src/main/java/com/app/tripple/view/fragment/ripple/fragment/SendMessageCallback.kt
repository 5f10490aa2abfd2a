package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

internal class SendMessageCallback(
    private val response: ModelChatResponse,
    private val fragment: RippleFragment,
    private val channel: String,
) : (PNPublishResult?, PNStatus) -> Unit {
    /**
     * Runs after any publish attempt; on a failed publish it returns early, leaving the channel
     * and the recipient selection untouched.
     */
    override fun invoke(
        pnPublishResult: PNPublishResult?,
        pnStatus: PNStatus,
    ) {
        if (pnStatus.error) return
        val gson = Gson()
        gson.toJson(response)

        fragment.updateChannel(channel)
        fragment.selectedRecipients.clear()
    }
}
