package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName

/**
 * The report reasons of one type (USER, POST...), read from result.data.
 */
data class ReportTypeResponse(
    @SerializedName("status") var status: Boolean?,
    @SerializedName("statusCode") var statusCode: Int?,
    @SerializedName("message") var message: String?,
    @SerializedName("result") var result: ReportTypeList?
)
