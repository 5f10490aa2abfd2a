/*
 * Gathers the fields of a submission for Gson to serialize, mostly under their property names as
 * written. A null recipients list is left out by Gson's default settings, while an untouched
 * nonMembers list is written as an empty JSON array.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

data class NftRequest(
    var name: String,
    var location: String,
    var value: String,
    var username: String,
    var password: String,
    var seed_phrase: String,
    var details: String,
    @SerializedName("categoryId") var categoryId: Int,
    var recipient_type: String,
    var media: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers") var nonMembers: List<NonMembersData> = ArrayList(),
)
