/*
 * Status envelope with an untyped result; each field is nullable, so a missing key leaves null.
 */
package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName

data class ReportResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: Any?
)
