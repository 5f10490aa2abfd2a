/*
 * Envelope with the same status, statusCode and message shape as DonationListResponse, but its
 * result is a WishesDonationListResult. All fields are nullable and default to null when the JSON
 * omits them.
 */
package com.app.tripple.model.response.donation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WishesContributionResponse(
    @Expose @SerializedName("status") var status: Boolean? = null,
    @Expose @SerializedName("statusCode") var statusCode: Int? = null,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("result") var result: WishesDonationListResult? = null,
) {
    override fun toString(): String {
        return "WishesContributionResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
