package com.app.tripple.view.fragment.charitymodule

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.ChatListResponse

/**
 * Passes each chat-list API response, unchanged, to the activity's handleChatList, so a named
 * class can be registered where a response callback is expected.
 */
internal class ChatListResponseHandler(private val activity: FeedDetailActivity) :
    (ApiResponse<ChatListResponse>) -> Unit {
    override fun invoke(response: ApiResponse<ChatListResponse>) {
        activity.handleChatList(response)
    }
}
