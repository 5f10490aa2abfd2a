/*
 * Models a plain status reply from the status, statusCode and message JSON keys; message may be
 * null or empty.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

data class PrimaryRequestResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("statusCode") var statusCode: Int,
    @SerializedName("message") var message: String? = ""
)
