/*
 * Describes a time contribution to a community service as separate integer hours and minutes; only
 * proofImage is nullable.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * foundationId is sent under the community_service_id key.
 */
data class CommunityDonationRequestTime(@SerializedName("community_service_id") var foundationId: Int,
                                          @SerializedName("contribution_date") var contributionDate: String,
                                          @SerializedName("hours") var hours: Int,
                                          @SerializedName("minutes") var minutes: Int,
                                        @SerializedName("proof_image") var proofImage: String?)
