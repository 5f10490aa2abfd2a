/*
 * Carries a possession entry's details, media, category and recipients, plus a charities list, as
 * a mutable Gson-annotated object.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.inheritance.zenlaTo.DigitalCharityList
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * When omitted, recipients stays null, and nonMembers and charities each start as a new empty
 * list.
 */
data class PossessionRequest(
    var name: String,
    var location: String,
    var details: String,
    var media: String,
    var recipient_type: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData> = mutableListOf(),
    @SerializedName("charities")
    var charities: MutableList<DigitalCharityList> = mutableListOf()
)
