/*
 * Wraps the answer-detail reply: status fields plus a result that holds the answers.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouncilAnswerDetailResponse(
        @Expose @SerializedName("status") var status: Boolean? = null,
        @Expose @SerializedName("statusCode") var statusCode: Int? = null,
        @Expose @SerializedName("message") var message: String? = null,
        @Expose @SerializedName("result") var result: CouncilAnswerDetailResult? = null
)
