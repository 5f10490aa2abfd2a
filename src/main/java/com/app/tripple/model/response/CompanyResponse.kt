package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName

/**
 * A page of a marketplace category's companies.
 */
data class CompanyResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result: CompanyData? = null
)
