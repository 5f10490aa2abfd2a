/*
 * Groups the result payload: profile details plus optional deed badges, bookmarked charities,
 * wishes, charities and a total count.
 */
package com.app.tripple.model.response.other_profile

import com.app.tripple.model.response.Charity
import com.app.tripple.model.response.ProfileBookmarkResult
import com.app.tripple.model.response.deeds.ResultBadges
import com.app.tripple.model.response.wishes.GetWishesData
import com.google.gson.annotations.SerializedName

/**
 * Only getOtherUserProfile is non-null; the lists default to empty, and wisheList is read from the
 * JSON key wishes.
 */
data class OtherProfileData(
    @SerializedName("getOtherUserProfile")
    var getOtherUserProfile: OtherUserProfileDetailsResult,
    @SerializedName("getDeedList")
    val getDeedList: ResultBadges? = null,
    @SerializedName("bookmarkedCharities")
    val bookmarkedCharities: ProfileBookmarkResult? = null,
    @SerializedName("wishes")
    val wisheList: List<GetWishesData>? = ArrayList(),
    @SerializedName("charities")
    val charities: List<Charity>? = ArrayList(),
    @SerializedName("total")
    var total: Int=0,
)
