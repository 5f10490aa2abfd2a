/*
 * Holds the name, holding place, quantity, USD value, login details, media and recipients of a
 * stock entry as a Gson request body; apart from categoryId, whose annotation repeats its own
 * name, JSON keys come straight from the property names.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * Both recipient lists default to a new empty ArrayList, not null.
 */
data class StocksRequest(var name: String,var where_held: String,var quantity :String,
                         var usd_value: String,var username: String,var password: String,
                         var details: String, var media: String ,var recipient_type :String,
                         @SerializedName("categoryId")
                         var categoryId : Int,
                         var recipients :List<FriendsResult>? = ArrayList(),
                         @SerializedName("nonMembers")
                         var nonMembers: List<NonMembersData> = ArrayList())
