/*
 * Holds an equity entry's text fields, category and the members and non-members it goes to, in a
 * shape for Gson to turn into JSON.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Only nonMembers can be appended to without a null check, since it starts as an empty list while
 * recipients starts null.
 */
data class EquityRequest(
    var name: String,
    var value: String,
    var details: String,
    var media: String,
    var recipient_type: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipients: MutableList<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData> = arrayListOf()
)
