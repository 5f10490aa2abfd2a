package com.app.tripple.view.fragment.profile.likecomments

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

internal class SendMessageResultHandler(
    private val response: ModelChatResponse,
    private val fragment: CommentRippleFragment,
    private val channelId: String
) : kotlin.jvm.functions.Function2<PNPublishResult?, PNStatus, Unit> {
    /**
     * The channel is refreshed before selectedFriends is cleared; a failed publish returns early
     * and does neither.
     */
    override fun invoke(result: PNPublishResult?, status: PNStatus) {
        if (status.error) return
        Gson().toJson(response)
        fragment.updateChannel(channelId)
        fragment.selectedFriends.clear()
    }
}
