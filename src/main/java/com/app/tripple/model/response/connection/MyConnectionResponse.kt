/*
 * Wraps a server reply for connections, with status, code and message around the result payload.
 */
package com.app.tripple.model.response.connection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyConnectionResponse(
    @Expose
    @SerializedName("status")
    var status: Boolean? = null,
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("result")
    var result: MyConnectionResult? = null
)
