/*
 * Gson model for a user the caller is kin of, with a primary flag, user id, picture, names and
 * deceased flag.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

/**
 * The primary and deceased flags are strings rather than Booleans.
 */
data class KinOf(

    @SerializedName("is_primary")
    val isPrimary: String?,

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("profile_pic")
    val profilePic: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("is_deceased")
    val isDeceased: String? = "0",

)
