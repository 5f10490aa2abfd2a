/*
 * Models an event reply that Gson fills from its JSON keys; result stays null when absent.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class OtherEventResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String,
    @SerializedName("result") var result: EventResult? = null
)
