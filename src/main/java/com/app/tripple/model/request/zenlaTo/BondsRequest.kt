/*
 * Holds the fields of a bonds submission (login details, location, media, category and recipients)
 * as a mutable data class that Gson can turn into JSON keyed by the property names.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * recipients may be null but starts as an empty list, and nonMembers starts empty, so callers can
 * leave out both.
 */
data class BondsRequest(
    var name: String,
    var amount: String,
    var usd_value: String,
    var username: String,
    var password: String,
    var location: String,
    var details: String,
    var media: String,
    var recipient_type: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipients: MutableList<FriendsResult>? = arrayListOf(),
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData> = arrayListOf(),
)
