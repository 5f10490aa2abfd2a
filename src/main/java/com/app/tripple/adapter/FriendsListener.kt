/*
 * Callback that receives the friend whose row was tapped in FriendsAdapter.
 */
package com.app.tripple.adapter

import com.app.tripple.model.response.profile.FriendsResult

interface FriendsListener {
    fun onItemClickListener(user: FriendsResult)
}
