/*
 * Callbacks from WishesFriendsAdapter for selecting or deselecting a friend, and for an empty
 * filter result.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.profile.FriendsResult

interface WishesFriendsListener {

    fun onSelectionListener(
        friendData: FriendsResult
    )

    fun onRecipientRemoveListener(
        friendData: FriendsResult
    )

    /**
     * Has an empty default body, so implementers only override it when they show an empty state.
     */
    fun showEmptyView(showEmptyView: Boolean){}
}
