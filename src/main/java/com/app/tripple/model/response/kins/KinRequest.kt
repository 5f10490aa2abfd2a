/*
 * One kin request mapped by Gson from snake_case JSON keys; the primary and deceased flags are
 * strings defaulting to "0".
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

/**
 * isRequestSent has no JSON key and no default, so Kotlin callers must always pass it, and as a
 * var it can be changed after parsing.
 */
data class KinRequest(
    @SerializedName("id")
    val id: Int?=0,
    @SerializedName("first_name")
    val fName: String? = "",
    @SerializedName("is_primary")
    val isPrimary: String? = "0",
    @SerializedName("user_id")
    val userId: Int? = 0,
    @SerializedName("kin_user_id")
    val kinUserId: Int? = 0,
    @SerializedName("last_name")
    val lName: String? = "",
    @SerializedName("remind_date")
    val remindDate: String? = "",
    @SerializedName("profile_pic")
    val profilePic: String? = "",
    @SerializedName("is_deceased")
    val isDeceased: String? = "0",
    var isRequestSent: Boolean,
)
