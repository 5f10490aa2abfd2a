/*
 * Envelope around a donation list reply, with a status flag, a status code, a message and a
 * DonationListResult. Every field defaults to null, so callers must check for a missing result.
 */
package com.app.tripple.model.response.donation_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DonationListResponse(
    @Expose @SerializedName("status") var status: Boolean? = null,
    @Expose @SerializedName("statusCode") var statusCode: Int? = null,
    @Expose @SerializedName("message") var message: String? = null,
    @Expose @SerializedName("result") var result: DonationListResult? = null,
) {
    override fun toString(): String {
        return "DonationListResponse(status=$status, statusCode=$statusCode, message=$message, result=$result)"
    }
}
