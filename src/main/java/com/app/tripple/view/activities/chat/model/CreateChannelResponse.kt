/*
 * Gson model of a channel-creation reply with a status flag, status code and message.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

class CreateChannelResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String
)
