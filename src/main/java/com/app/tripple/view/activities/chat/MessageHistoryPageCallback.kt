/*
 * Pages through a channel's message history and passes each non-empty page to callback. The next
 * request starts from the largest timetoken on the page, beginning at start, and keeps the same
 * channel, count and callback. When a page comes back empty, or the request fails, paging stops
 * and the screen is set from messageList. If it has items, the list is shown and the channel is
 * added to the channel group; otherwise the empty-chat layout is shown.
 */
package com.app.tripple.view.activities.chat

import android.view.View
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.history.PNHistoryResult

internal class MessageHistoryPageCallback(
    private val callback: (PNHistoryResult) -> Unit,
    private val start: Long,
    private val activity: ChatActivity,
    private val channel: String,
    private val count: Int
) : (PNHistoryResult?, PNStatus) -> Unit {

    override fun invoke(historyResult: PNHistoryResult?, status: PNStatus) {
        if (!status.error) {
            if (historyResult!!.messages.isNotEmpty()) {
                callback(historyResult)
                // Example: with start 100 and page timetokens 150, 120 and 180, newStart becomes
                // 180.
                var newStart = start
                for (message in historyResult.messages) {
                    if (message.timetoken!! > newStart) {
                        newStart = message.timetoken!!
                    }
                }
                // Calls back into getAllMessages, which is expected to supply a new
                // MessageHistoryPageCallback for the next page.
                activity.getAllMessages(channel, newStart, count, callback)
            }else{
                if (activity.messageList.size > 0) {
                    activity.addChannelToCGroup()
                    activity.binding.layoutNoChat.visibility = View.GONE
                    activity.binding.recyclerView.visibility = View.VISIBLE
                    activity.binding.ivProfileSmall.visibility = View.VISIBLE
                    activity.binding.tvProfileNameSmall.visibility = View.VISIBLE
                } else {
                    activity.binding.layoutNoChat.visibility = View.VISIBLE
                    activity.binding.recyclerView.visibility = View.GONE
                    activity.binding.ivProfileSmall.visibility = View.INVISIBLE
                    activity.binding.tvProfileNameSmall.visibility = View.INVISIBLE
                }
            }
        } else {
            // On error the same visibility rules as for an empty page apply, so messages already
            // in messageList stay visible.
            if (activity.messageList.size > 0) {
                activity.addChannelToCGroup()
                activity.binding.layoutNoChat.visibility = View.GONE
                activity.binding.recyclerView.visibility = View.VISIBLE
                activity.binding.ivProfileSmall.visibility = View.VISIBLE
                activity.binding.tvProfileNameSmall.visibility = View.VISIBLE
            } else {
                // The small profile views use INVISIBLE rather than GONE, so they keep their
                // layout space while hidden.
                activity.binding.layoutNoChat.visibility = View.VISIBLE
                activity.binding.recyclerView.visibility = View.GONE
                activity.binding.ivProfileSmall.visibility = View.INVISIBLE
                activity.binding.tvProfileNameSmall.visibility = View.INVISIBLE
            }
        }
    }
}
