package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Unlike ZenlaToMusicRequest, media is non-null here; nonMembers defaults to empty, so Gson
 * always sends it.
 */
data class EmailRequest(
    var email: String,
    var username: String,
    var password: String,
    var details: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipient_type: String,
    var media: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData> = mutableListOf()
)
