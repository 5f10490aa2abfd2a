/*
 * Wraps a donation API reply that Gson parses into a status flag, a numeric code, a message and
 * the donation list in result; any of these may stay null.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FundraiserDonationResponse(

    @Expose @SerializedName("status") var status: Boolean? = null,
    @Expose @SerializedName("statusCode") var statusCode: Int? = null,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("result") var result: List<FundraiserDonationList>? = null

)
