/*
 * Holds one like record that Gson reads from snake_case JSON keys; every field is nullable, so an
 * absent key leaves it null or at its default.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

/**
 * isDeceased is a string flag whose declared default is "0", while the other fields default to
 * null.
 */
data class Like(

    @SerializedName("created_date")
    val createdDate: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("like_id")
    val likeId: Int? = null,

    @SerializedName("profile_pic")
    val profilePic: String? = null,

    @SerializedName("ripple_id")
    val rippleId: Int? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("is_deceased")
    val isDeceased: String? = "0",
)
