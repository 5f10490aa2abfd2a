/*
 * Forwards a chat list API response to the fragment, but only while the fragment's view exists and
 * is resumed.
 */
package com.app.tripple.view.fragment.otherProfile

import androidx.lifecycle.Lifecycle

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.ChatListResponse

class ChatListResponseHandler(private val fragment: OtherProfileRippleFragment) : (ApiResponse<ChatListResponse>) -> Unit {
    override fun invoke(response: ApiResponse<ChatListResponse>) {
        // The view check must come first, because viewLifecycleOwner throws when there is no view,
        // so a late response is dropped instead.
        if (fragment.view != null && fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.handleChatList(response)
        }
    }
}
