/*
 * Carries one fundraiser donation; Gson writes foundationId under the fundraiser_id key, and keeps
 * amount and date as strings.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FundraiserDonationRequestAmount(

    @SerializedName("fundraiser_id")
    var foundationId: Int,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("contribution_date")
    var contribution_date: String

)
