package com.app.tripple.model.response.communities

import com.google.gson.annotations.SerializedName

/**
 * One community service in full.
 */
data class CommunityServicesDetail(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: CommunitiesData? = null
)
