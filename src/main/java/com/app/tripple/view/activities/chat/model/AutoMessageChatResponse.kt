/*
 * Gson maps a reply's message, result, status and statusCode keys onto this all-nullable wrapper
 * around a ResultMessage.
 */
package com.app.tripple.view.activities.chat.model

import com.google.gson.annotations.SerializedName

data class AutoMessageChatResponse(
        @SerializedName("message")
        val message: String?,
        @SerializedName("result")
        val result: ResultMessage?,
        @SerializedName("status")
        val status: Boolean?,
        @SerializedName("statusCode")
        val statusCode: Int?
)
