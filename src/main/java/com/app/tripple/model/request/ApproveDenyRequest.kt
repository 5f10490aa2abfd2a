/*
 * Pairs a contribution id with an approval flag typed as a string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ApproveDenyRequest(
    @SerializedName("contribution_id") var contribution_id: Int?,
    @SerializedName("is_approved") var is_approved: String?
)
