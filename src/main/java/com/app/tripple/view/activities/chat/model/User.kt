/*
 * Device token fields for a user, each defaulting to an empty string when its key is absent.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("apnsToken")
    val apnsToken: String = "",
    @SerializedName("device_type")
    val device_type: String = "",
    @SerializedName("device_token")
    val device_token: String = ""
)
