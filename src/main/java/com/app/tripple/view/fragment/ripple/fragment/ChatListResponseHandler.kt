package com.app.tripple.view.fragment.ripple.fragment

import androidx.lifecycle.Lifecycle

import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.view.activities.chat.model.ChatListResponse

class ChatListResponseHandler(private val fragment: RippleFragment) :
    (ApiResponse<ChatListResponse>) -> Unit {
    override fun invoke(response: ApiResponse<ChatListResponse>) {
        // Only handle the response while the fragment view exists and is resumed
        if (fragment.view != null && fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.handleChatList(response)
        }
    }
}
