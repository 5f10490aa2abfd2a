/*
 * Gson payload aimed at one device token, carrying a notification plus a map of string keys to
 * string values; FcmNotificationRequest nests it under message.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FcmMessage(
    @SerializedName("token")
    val token: String,
    @SerializedName("notification")
    val notification: FcmNotification,
    @SerializedName("data")
    val data: Map<String, String>,
)
