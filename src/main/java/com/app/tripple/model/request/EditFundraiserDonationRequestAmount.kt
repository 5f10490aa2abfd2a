/*
 * Carries the JSON body for editing an amount-based fundraiser donation.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Same shape as EditDonationRequestAmount, but foundationId is serialized under
 * fundraiser_donation_id. amount stays a String.
 */
data class EditFundraiserDonationRequestAmount ( @SerializedName("fundraiser_donation_id")
                                       var foundationId: Int,
                                                 @SerializedName("amount")
                                       var amount: String,
                                                 @SerializedName("contribution_date")
                                       var contributionDate: String
)
