/*
 * The response envelope for a page of community services, with the list and total under result.
 */
package com.app.tripple.model.response.communities

import com.google.gson.annotations.SerializedName

data class CommunitiesResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: CommunitiesResult? = null
)
