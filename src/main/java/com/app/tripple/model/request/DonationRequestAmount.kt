/*
 * Request body for a monetary contribution: foundation and category ids, an amount held as a
 * string, and a contribution date string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DonationRequestAmount(
    @SerializedName("foundation_id")
    var foundationId: Int,

    @SerializedName("foundation_category_id")
    var foundationCategoryId: Int,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("contribution_date")
    var contributionDate: String,


    )
