/*
 * Gson request body naming another user by id plus an action_type string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class OtherUserProfileRequest(
    @SerializedName("other_user_id")
    var otherUserId: Int,
    @SerializedName("action_type")
    var actionType: String
)
