package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName

/**
 * A page of the deed history or of the super-deed achievements.
 */
data class DeedsHistoryResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: DeedsHistoryResult?
)
