/*
 * Carries the JSON body for editing an amount-based foundation donation. Gson maps each property
 * to the snake_case key in its annotation.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * The amount is sent as a String, not a number.
 */
data class EditDonationRequestAmount ( @SerializedName("foundation_donation_id")
                                       var foundationId: Int,
                                       @SerializedName("amount")
                                       var amount: String,
                                       @SerializedName("contribution_date")
                                       var contributionDate: String
)
