package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName

/**
 * Another user's profile as seen by the signed-in user.
 */
data class OtherUserProfileDetail(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: OtherUserProfileDetailsResult?
)
