/*
 * Holds the JSON body Gson writes when editing a time contribution. It pairs a date with whole
 * hours and minutes and an optional proof image.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * The property foundationId is serialized under the key contribution_id. proofImage is the only
 * nullable field.
 */
data class EditCommunityDonationRequestTime( @SerializedName("contribution_id")
                                             var foundationId: Int,
                                             @SerializedName("contribution_date")
                                             var contributionDate: String,
                                             @SerializedName("hours")
                                             var hours: Int,
                                             @SerializedName("minutes")
                                             var minutes: Int,
                                             @SerializedName("proof_image")
                                             var proofImage: String?
)
