/*
 * One kin request sent to an email address, holding a full name and kinEmail instead of user ids;
 * flags are strings defaulting to "0".
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

data class KinRequestsSentEmail(
    @SerializedName("full_name")
    val fullName: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("is_primary")
    val isPrimary: String? = "0",
    @SerializedName("")
    val isDeceased: String? = "0",
    @SerializedName("kin_email")
    val kinEmail: String? = "",
    @SerializedName("remind_date")
    val remindDate: String? = "",
)
