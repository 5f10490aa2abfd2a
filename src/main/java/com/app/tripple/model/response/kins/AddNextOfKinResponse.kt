/*
 * Gson model for the add-next-of-kin reply, where the status flag, status code and message wrap
 * one nullable result.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

data class AddNextOfKinResponse(
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: AddNextOfKinResult?
)
