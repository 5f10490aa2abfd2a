/*
 * Receives the tapped search result user and its row position.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.search.SearchUserDetails

interface SearchFriendListener {
    fun onItemClickListener(user: SearchUserDetails, position: Int)

}
