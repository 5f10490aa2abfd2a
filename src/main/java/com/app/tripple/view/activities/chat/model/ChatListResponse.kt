/*
 * Gson wrapper for a chat list reply with nullable status, statusCode and message, plus a
 * ResultChannel result.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

class ChatListResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: ResultChannel?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("statusCode")
    val statusCode: Int?
)
