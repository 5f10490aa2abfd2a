/*
 * Response wrapper with status, status code, message and a CastAnswerResult. All of them are
 * nullable, and result defaults to an empty CastAnswerResult.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class GetCastAnswerDetailResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: CastAnswerResult? = CastAnswerResult()
)
