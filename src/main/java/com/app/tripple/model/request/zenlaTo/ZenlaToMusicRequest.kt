/*
 * Gson-serialized request carrying credentials, location, details and optional media, plus member
 * recipients and non-member entries.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Default Gson omits null media and recipients; nonMembers starts as an empty list, so it is
 * always written.
 */
data class ZenlaToMusicRequest(
    var location: String,
    var name: String,
    var username: String,
    var password: String,
    var details: String,
    var media: String? = null,
    var recipient_type: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData> = mutableListOf()
)
