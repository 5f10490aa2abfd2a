/*
 * Request body pairing a contribution id with its community service id, both null unless set.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class DeleteCommunityContribution(
    @SerializedName("contribution_id")
    var contributionId: Int? = null,
    @SerializedName("community_service_id")
    var communityServiceId: Int? = null,
)
