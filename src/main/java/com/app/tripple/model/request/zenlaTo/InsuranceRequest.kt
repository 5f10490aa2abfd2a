/*
 * Carries an insurance policy's details and login credentials, plus who it is shared with, as
 * registered friends and as non-members, for Gson to map to JSON.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * recipients defaults to null but nonMembers defaults to an empty list, so callers must check each
 * differently.
 */
data class InsuranceRequest(
    var name: String,
    var policy_type: String,
    var location: String,
    var policy_number: String,
    var username: String,
    var password: String,
    var details: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipient_type: String,
    var media: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers : List<NonMembersData> = arrayListOf()
)
