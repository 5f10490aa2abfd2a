/*
 * Describes a chat member as Gson maps it from JSON, with flags kept as strings.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

/**
 * is_deceased, verified and deviceToken default to the string "0" and are mutable and nullable;
 * user_id is an Int here, unlike the String in DataMessage.
 */
data class Members(@SerializedName("user_id")
                   val user_id: Int = 0,
                   @SerializedName("last_name")
                   val last_name: String = "",
                   @SerializedName("first_name")
                   val first_name: String = "",
                   @SerializedName("is_deceased")
                   var is_deceased: String? = "0",
                   @SerializedName("profile_pic")
                   val profile_pic: String? = "",
                   @SerializedName("verified")
                   var verified : String?="0",
                   @SerializedName("device_token")
                   var deviceToken : String?="0")
