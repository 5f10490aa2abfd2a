/*
 * Receives the two row actions: viewing a friend and selecting one.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.profile.FriendsResult

interface SelectNextOfKinListener {
    fun onViewOtherUser(user: FriendsResult, position: Int)
    fun onItemSelected(selectedType: FriendsResult)

}
