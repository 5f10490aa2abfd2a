/*
 * Gson-mapped response envelope holding a success flag, status code, message and one
 * FoundationData result.
 */
package com.app.tripple.model.response

import com.app.tripple.model.response.foundation_list.FoundationData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FoundationDetailResponse(
    @Expose @SerializedName("status") var status: Boolean? = null,
    @Expose @SerializedName("statusCode") var statusCode: Int? = null,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("result") var result: FoundationData? = null
)
