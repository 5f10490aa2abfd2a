/*
 * Describes an amount contribution to a community service; only the proof image may be null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * foundationId is sent under the community_service_id key.
 */
data class CommunityDonationRequestAmount(@SerializedName("community_service_id") var foundationId: Int,
                                            @SerializedName("amount") var amount: String,
                                            @SerializedName("contribution_date") var contributionDate: String,
                                          @SerializedName("proof_image") var proofImage: String?)
