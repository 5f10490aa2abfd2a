package com.app.tripple.view.fragment.coe

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

internal class SendMessageCallback(
    private val response: ModelChatResponse,
    private val fragment: SubCategoryDetailFragment,
    private val channelName: String
) : (PNPublishResult?, PNStatus) -> Unit {

    /**
     * Runs on every publish completion; on a failed publish it returns early, leaving the
     * channel and the selected friends untouched.
     */
    override fun invoke(result: PNPublishResult?, status: PNStatus) {
        if (status.error) return
        Gson().toJson(response)
        fragment.updateChannel(channelName)
        fragment.selectedFriends.clear()
    }

}
