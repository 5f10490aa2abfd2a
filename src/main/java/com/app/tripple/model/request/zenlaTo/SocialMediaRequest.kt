/*
 * Holds a social media account's name, email, username, numeric option, details, category and
 * recipients as a mutable Gson-annotated object.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Omitted recipients stay null; nonMembers starts empty per instance.
 */
data class SocialMediaRequest(
    var name: String,
    var email: String,
    var username: String,
    var option: Int,
    var details: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData> = mutableListOf()
)
