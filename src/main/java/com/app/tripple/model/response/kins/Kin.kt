/*
 * Gson model for one kin entry, with user id, names, added date, picture, deceased flag and
 * username.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

/**
 * Because the first five fields lack defaults, there is no no-argument constructor, so absent keys
 * may arrive null despite the defaults shown.
 */
data class Kin(

    @SerializedName("user_id")
    val userId: Int?,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("added_date")
    val addedDate: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("profile_pic")
    val profilePic: String?,

    @SerializedName("is_deceased")
    val isDeceased: String? = "0",

    @SerializedName("username")
    val username: String? = "0",

    )
