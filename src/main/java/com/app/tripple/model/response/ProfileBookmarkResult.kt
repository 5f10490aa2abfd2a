/*
 * Gson reads each of the three bookmark groups of a profile from its own JSON key. The property
 * community_service keeps the snake_case spelling of its key.
 */
package com.app.tripple.model.response

import com.app.tripple.model.response.communities.CommunitiesResult
import com.app.tripple.model.response.communities.FundraiserResult
import com.app.tripple.model.response.foundation_list.FoundationResult
import com.google.gson.annotations.SerializedName

data class ProfileBookmarkResult(
    @SerializedName("foundations")
    val foundations: FoundationResult,

    @SerializedName("fundraisers")
    val fundraisers: FundraiserResult,

    @SerializedName("community_service")
    val community_service: CommunitiesResult
) {
    /**
     * Each group prints through its own toString, so the output shows every nested field.
     */
    override fun toString(): String {
        return "ProfileBookmarkResult(foundations=$foundations, fundraisers=$fundraisers, community_service=$community_service)"
    }
}
