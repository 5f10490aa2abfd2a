/*
 * Finishes a message send once PubNub reports the publish result, acting on the fragment for the
 * channel id it was given.
 */
package com.app.tripple.view.fragment.otherProfile

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

class SendMessageCallback(private val response: ModelChatResponse, private val fragment: OtherProfileRippleFragment, private val channelId: String) : (PNPublishResult?, PNStatus) -> Unit {
    override fun invoke(result: PNPublishResult?, status: PNStatus) {
        // A failed publish returns here, so selectedFriends stays as it was and the channel is not
        // updated. The result object is never read.
        if (status.error) return
        Gson().toJson(response)
        // Runs after every successful publish; updates the channel, then empties the friend
        // selection.
        fragment.updateChannel(channelId)
        fragment.selectedFriends.clear()
    }
}
