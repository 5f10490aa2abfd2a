/*
 * Wraps one required, non-null fundraiser donation id for Gson serialization.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FundraiserDonationId(
    @SerializedName("fundraiser_donation_id")
    var fundraiser_donation_id : Int
)
