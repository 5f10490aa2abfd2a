/*
 * Request body for a child dependent's profile, category and recipients, which Gson turns into
 * JSON with each key named after its field.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * The categoryId annotation matches the field name, so it changes nothing; recipients defaults to
 * null, and nonMembers to an empty list, so unless it is replaced it is sent as an empty array.
 */
data class ChildDependentRequest(
    var gender: String,
    var dob: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipient_type: String,
    var details: String,
    var relation: String,
    var name: String,
    var media: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData> = arrayListOf()
)
