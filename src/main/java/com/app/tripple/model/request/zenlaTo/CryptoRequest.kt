/*
 * Request body for a crypto asset entry with its login fields, amount, category and recipients,
 * which Gson serializes with field names as keys except where annotated.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

/**
 * crypto_name is sent under the key cryptoName; media and recipients default to null, which Gson
 * leaves out unless null serialization is enabled, while nonMembers starts as an empty list.
 */
data class CryptoRequest(
    var name: String,
    var value: String,
    var seed_phrase: String,
    var username: String,
    var password: String,
    var details: String,
    var media: String? = null,
    var recipient_type: String,
    @SerializedName("cryptoName")
    var crypto_name: String,
    var amount: String,
    @SerializedName("categoryId")
    var categoryId: Int,
    var recipients: List<FriendsResult>? = null,
    @SerializedName("nonMembers")
    var nonMembers: List<NonMembersData>? = arrayListOf()
)
