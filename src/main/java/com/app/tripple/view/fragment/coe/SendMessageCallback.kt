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
     * Runs on every publish completion, success or failure, since status is never read; the
     * selected friends are always emptied.
     */
    override fun invoke(result: PNPublishResult?, status: PNStatus) {
        Gson().toJson(response)
        fragment.updateChannel(channelName)
        fragment.selectedFriends.clear()
    }

}
