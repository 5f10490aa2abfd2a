package com.app.tripple.view.interfaces

import com.app.tripple.model.response.profile.FriendsResult

/**
 * Shares with the chosen friends in the app, or hands the post to external sharing.
 */
interface ShareRecipientBottomClickListener {
    fun onShareBottomDoneClick(selectedList: List<FriendsResult>, postType: String, postId: Int)
    fun onShareExternal(postType: String, postId: Int)

    /** Told when "more options" is picked, before the sheet closes; a no-op unless overridden. */
    fun getShareLinkCallBack() {}
}
