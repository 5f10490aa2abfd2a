/*
 * Applies an incoming message action, such as a read receipt, to the open chat in ChatActivity.
 * Each message in messageList whose chat message timetoken equals the action's message timetoken
 * gets a ReceiptMessageAction appended and its row redrawn. Afterwards the channel is updated with
 * the current nanosecond timestamp and the whole list is redrawn.
 */
package com.app.tripple.view.activities.chat

import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.chat.model.ReceiptMessageAction
import com.google.gson.Gson
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult

internal class IncomingMessageActionHandler(
    private val activity: ChatActivity,
    private val pnMessageActionResult: PNMessageActionResult
) {

    suspend operator fun invoke() {
        for (i in 0 until activity.messageList.size) {
            // Items without a chatMessage are skipped, and the loop does not stop at the first
            // match, so every item with that timetoken is updated.
            if (activity.messageList[i].chatMessage != null && activity.messageList[i].chatMessage!!
                    .timetoken == pnMessageActionResult.data.messageTimetoken
            ) {
                val gListItem4 = ReceiptMessageAction(
                    pnMessageActionResult.messageAction.actionTimetoken,
                    pnMessageActionResult.messageAction.messageTimetoken,
                    pnMessageActionResult.messageAction.type,
                    pnMessageActionResult.messageAction.uuid,
                    pnMessageActionResult.messageAction.value
                )
                // When messageAction is null nothing is added, yet the row is still refreshed.
                activity.messageList[i].messageAction?.add(gListItem4)
                if (activity.chatListAdapter != null) {
                    activity.chatListAdapter!!.notifyItemChanged(i)
                }
                Gson().toJson(activity.messageList[i])
            }
        }
        val time = AppUtils.getTimeStampNanoSecondsWithoutDecimal()
        activity.updateChannel(time)
        // This call asserts the adapter is set, unlike the per-row refresh guarded above.
        activity.chatListAdapter!!.notifyDataSetChanged()
    }
}
