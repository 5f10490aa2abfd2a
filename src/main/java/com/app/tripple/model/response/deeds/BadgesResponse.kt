/*
 * The response envelope for the badge list; unlike the paged responses, result is a plain list of
 * DeedList.
 */
package com.app.tripple.model.response.deeds

import com.google.gson.annotations.SerializedName

data class BadgesResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: List<DeedList>?
)
