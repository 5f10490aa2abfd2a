/*
 * Wraps a question list reply: a message, a status flag and a numeric code around a
 * QuestionResponse result.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CoeQuestionListResponse(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("result") val result: com.app.tripple.model.response.coe.QuestionResponse
)
