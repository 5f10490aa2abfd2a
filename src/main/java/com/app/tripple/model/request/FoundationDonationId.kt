/*
 * Wraps one foundation donation id for Gson; when no value is given, the constructor uses 0.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class FoundationDonationId(
    @SerializedName("foundation_donation_id")
    var foundation_donation_id : Int? = 0
)
