/*
 * Handles PubNub subscription events for FeedsFragment, and only incoming messages change
 * anything. Each message is converted by the fragment's chatModel and tagged with its channel and
 * timetoken. It is then stored as the fragment's messageObject before the fragment's chat count
 * and unread counts are refreshed.
 */
package com.app.tripple.view.fragment.ripple.fragment

import com.app.tripple.utility.channel.ChannelData
import com.google.gson.Gson
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult

internal class FeedsFragmentInitListener(val fragment: FeedsFragment) : SubscribeCallback() {

    override fun status(pubnub: PubNub, pnStatus: PNStatus) {

    }

    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
    }

    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {

        Gson().toJson(pnMessageResult)

        val channel = pnMessageResult.channel
        val timetoken = pnMessageResult.timetoken

        val message =
            fragment.chatModel.pnMessageResultToMessageModel(pnMessageResult.message)
        message.channelname = channel
        // The timetoken is kept only when the converted message has a chatMessage; otherwise it is
        // dropped.
        message.chatMessage?.timetoken = timetoken

        // Assigned before the two update calls, so they run with the new message already in place.
        fragment.messageObject = message
        fragment.updateChatCount()

        // Unread counts are recomputed from the shared ChannelData channel list and last-read
        // receipts.
        fragment.updateUnreadCounts(ChannelData.channelList, ChannelData.lastReadRecipt)
    }

    override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
    }

    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {

        Gson().toJson(pnMessageActionResult)
    }
}
