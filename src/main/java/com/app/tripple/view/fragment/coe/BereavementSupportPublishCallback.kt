package com.app.tripple.view.fragment.coe

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

class BereavementSupportPublishCallback(private val response: ModelChatResponse, private val fragment: BereavementSupportFragment, private val message: String) : Function2<PNPublishResult?, PNStatus, Unit> {

        /**
         * Runs only when the publish succeeds: it updates the channel with the message, then
         * clears the fragment's selected friends.
         */
        override fun invoke(result: PNPublishResult?, status: PNStatus) {
            if (status.error) return
            Gson().toJson(response)
            fragment.updateChannel(message)
            fragment.selectedFriends.clear()
        }
    }
