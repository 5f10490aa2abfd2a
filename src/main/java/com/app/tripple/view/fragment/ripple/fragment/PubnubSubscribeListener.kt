/*
 * PubNub subscribe callback that receives status, message, presence, message-action and object
 * events. Message, message-action and object events are each turned into a JSON string by a new
 * Gson instance, while status and presence events take no action.
 */
package com.app.tripple.view.fragment.ripple.fragment

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult

class PubnubSubscribeListener: SubscribeCallback() {
    override fun status(pubnub: PubNub, status: PNStatus) {
    }

    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        // Gson builds the JSON text by reflecting over the result object's fields.
        val payload=Gson().toJson(pnMessageResult)
      }

    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {

        val payload=Gson().toJson(pnMessageActionResult)

    }

    override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
        val payload=Gson().toJson(objectEvent)
    }



}
