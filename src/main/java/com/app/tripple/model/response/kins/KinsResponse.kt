/*
 * Top-level envelope for the kins call: a status flag, a numeric code and a message, with the
 * payload in result.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

data class KinsResponse(
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: KinsResult?
)
