/*
 * Holds the friends list and a total count from the friends reply.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class FriendsList(
    @SerializedName("friends")
    var list: MutableList<FriendsResult?>? = mutableListOf(),

    @SerializedName("total")
    var total: Int? = 0
)
