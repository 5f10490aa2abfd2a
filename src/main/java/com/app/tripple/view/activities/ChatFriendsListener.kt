package com.app.tripple.view.activities

import com.app.tripple.model.response.chat.ChatResponse

interface ChatFriendsListener {
    /**
     * Called with the chat row the user tapped.
     */
    fun onSelectionListener(friendData: ChatResponse)

    /**
     * Called with the chat row whose swiped-open delete panel the user tapped; the row has left the list.
     */
    fun onDeleteItem(friendData: ChatResponse)
}
