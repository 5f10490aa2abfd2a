/*
 * Gson request body carrying text details, a category id and optional member and non-member
 * recipient lists.
 */
package com.app.tripple.model.request.zenlaTo

import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.model.response.profile.FriendsResult
import com.google.gson.annotations.SerializedName

data class BankRequest(
    var name: String,
    var address: String,
    var account_number: String,
    var value: String,
    var username: String,
    var password: String,
    var details: String,
    var media: String,
    var recipient_type: String,
    @SerializedName(value = "categoryId") var categoryId: Int,
    var recipients: List<FriendsResult>? = null,
    @SerializedName(value = "nonMembers") var nonMembers: List<NonMembersData>? = null
) {

}
