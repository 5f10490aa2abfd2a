/*
 * Carries a house entry's name, full address, details, media and category, plus the members and
 * non-members it is sent to, for Gson to serialize.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * The annotated fields keep fixed JSON keys whatever the property names, and nonMembers starts
 * empty while recipients starts null.
 */
data class HouseRequest(
    var name: String,
    var address: String,
    var city: String,
    var state: String,
    var zipcode: String,
    var details: String,
    var media: String,
    var recipient_type: String,
    @SerializedName("categoryId")
    var categoryId: Int,
   var recipients: MutableList<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: MutableList<NonMembersData> = arrayListOf()

)
