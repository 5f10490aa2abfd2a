/*
 * Holds a named entry with location, value, login details and seed_phrase, plus its category,
 * media and recipients, as a request body that Gson serializes under each property's name.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * recipients may stay null, while nonMembers starts as an empty list.
 */
data class DigitalRealStateRequest(
    var name: String,
    var location: String,
    var value: String,
    var username: String,
    var password: String,
    var seed_phrase: String,
    var details: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipient_type: String,
    var media: String,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers : MutableList<NonMembersData> = mutableListOf()
)
