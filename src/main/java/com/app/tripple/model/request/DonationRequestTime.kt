/*
 * Request body for a time contribution, matching DonationRequestAmount except that separate
 * integer hours and minutes take the place of an amount.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DonationRequestTime(
    @SerializedName("foundation_id")
    var foundationId: Int,

    @SerializedName("foundation_category_id")
    var foundationCategoryId: Int,

    @SerializedName("contribution_date")
    var contributionDate: String,

    @SerializedName("hours")
    var hours: Int,

    @SerializedName("minutes")
    var minutes: Int
)
