package com.app.tripple.view.activities.chat

import android.util.Log
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.message_actions.PNAddMessageActionResult

/**
 * Result of adding a "message_read" receipt. The receipt reaches the sender through the
 * channel's message actions, so nothing is left to do here but log a failure.
 */
object SendReadMessageCallback : (PNAddMessageActionResult?, PNStatus) -> Unit {
    override fun invoke(result: PNAddMessageActionResult?, status: PNStatus) {
        if (status.error) {
            Log.d("receipt", "message_read not added")
        }
    }
}
