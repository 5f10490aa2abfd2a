/*
 * Carries the JSON body for editing a time-based foundation donation, keyed by
 * foundation_donation_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Duration is split into two separate non-null integers, whole hours and minutes, next to the
 * contribution date.
 */
data class EditDonationRequestTime ( @SerializedName("foundation_donation_id")
                                     var foundationId: Int,
                                     @SerializedName("contribution_date")
                                     var contributionDate: String,
                                     @SerializedName("hours")
                                     var hours: Int,
                                     @SerializedName("minutes")
                                     var minutes: Int
)
