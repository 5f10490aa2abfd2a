package com.app.tripple.listeners

import com.app.tripple.model.response.ripple.Feed

interface FeedListener {
    fun updateFeedItem(feedData: Feed?)
    fun updateFeedRippleItemItem(ripple: Feed?)
    /**
     * createPost and hideChatIcon default to no-ops; both update methods must be overridden.
     */
    fun createPost(){}
    fun hideChatIcon(){}

    /** A post that Home was opened for (from a notification or link); 0 when none. */
    fun onFeedPost(postId: Int) {}

}
