/*
 * Gson reads an event detail reply into status, statusCode, message and an optional
 * EventDetailResult.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class OtherEventDetailResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String,
    @SerializedName("result") var result: EventDetailResult? = null

)
