/*
 * Maps the reply listing users who liked a post; every field is nullable, so absent keys give
 * null.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class RippleLikeUsersResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: LikeUserListResult?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("statusCode")
    val statusCode: Int?
)
