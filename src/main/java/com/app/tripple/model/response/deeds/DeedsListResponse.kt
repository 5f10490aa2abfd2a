package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName

/**
 * The user's deeds, grouped by deed type.
 */
data class DeedsListResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: ResultBadges?
)
