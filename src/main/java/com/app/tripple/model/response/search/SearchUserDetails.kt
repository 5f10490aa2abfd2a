/*
 * Holds one user entry from a search reply as parsed by Gson. It combines profile data with
 * relationship flags toward the viewing user. Entries reach callers inside SearchUserResult and
 * can be written through Java serialization.
 */
package com.app.tripple.model.response.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchUserDetails(

    @SerializedName("user_id")
    var userId: Int? = 0,

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("profile_pic")
    var profilePic: String? = "",

    @SerializedName("first_name")
    var firstName: String? = "",

    @SerializedName("last_name")
    var lastName: String? = "",

    @SerializedName("is_friend")
    var isFriend: Int? = 0,

    @SerializedName("is_requested")
    var isRequested: Int? = 0,

    @SerializedName("is_requested_to_me")
    var requestedToMe: Int? = 0,

    @SerializedName("is_blocked")
    var isBlocked: Int? = 0,

    @SerializedName("role")
    var role: String? = "",

    @SerializedName("fromNext_kin")
    var fromNextOfKin: Boolean? = false,

    @SerializedName("next_of_kin_role")
    var nextOfKinRole: String? = "",

    @SerializedName("otherUser")
    var otherUser: Boolean? = false,

    @SerializedName("status")
    var status: String? = "0",

    @SerializedName("is_deceased")
    var isDeceased: String? = "0",

    @SerializedName("username")
    val username: String?="",

    @SerializedName("is_connected")
    val isConnected: Int?=0,

    @SerializedName("is_family_requested")
    val isFamilyRequested: Int?=0,


    @SerializedName("is_family")
    val isFamily: Int?=0,
    var isConfirmed: Boolean? = false,
    @SerializedName("verified")
    var verified: String? = "0",
    @SerializedName("is_followed")
    var isFollowed: Boolean? = false,
    var medicalWillStatus: Boolean? = false,

    ) : Serializable
