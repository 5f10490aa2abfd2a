/*
 * Same other_user_id body as OtherUserProfileRequest, without an action type.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class OtherUserProfileRequestX(
    @SerializedName("other_user_id")
    var otherUserId: Int
)
