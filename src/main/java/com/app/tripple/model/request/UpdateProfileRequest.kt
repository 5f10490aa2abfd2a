/*
 * Gson request body carrying only a profile picture, which may be null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("profile_pic")
    val profilePic: String?
)
