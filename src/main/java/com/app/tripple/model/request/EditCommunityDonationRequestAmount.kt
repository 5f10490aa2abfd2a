/*
 * Request body for editing an existing contribution, carrying the new amount, the date and an
 * optional proof image string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class EditCommunityDonationRequestAmount(
    @SerializedName("contribution_id")
    var foundationId: Int,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("contribution_date")
    var contributionDate: String,

    @SerializedName("proof_image")
    var proofImage: String?,


    )
