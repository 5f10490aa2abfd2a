package com.app.tripple.view.fragment.coe

import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.google.gson.Gson
import com.pubnub.api.models.consumer.PNPublishResult
import com.pubnub.api.models.consumer.PNStatus

class BereavementSupportFragmentSendMessage(private val response: ModelChatResponse, private val fragment: BereavementSupportFragment, private val message: String) : Function2<PNPublishResult?, PNStatus, Unit> {

        /**
         * Runs whatever the publish status is: it updates the channel with the message, then
         * clears the fragment's selected friends.
         */
        override fun invoke(result: PNPublishResult?, status: PNStatus) {
            Gson().toJson(response)
            fragment.updateChannel(message)
            fragment.selectedFriends.clear()
        }
    }
