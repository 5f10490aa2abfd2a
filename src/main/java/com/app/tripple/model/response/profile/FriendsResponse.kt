/*
 * Wraps the friends reply, putting a status, a code and a message around the FriendsList payload.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class FriendsResponse(
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: FriendsList?,
)
