package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * The visible part of a push message.
 */
data class FcmNotification(
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?
)
