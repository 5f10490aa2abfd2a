/*
 * Holds another user's profile as returned in a JSON response, with Gson filling each field from
 * the key in its SerializedName annotation. Being Serializable, a whole instance can be passed on
 * through Java serialization once parsed.
 */
package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and a
 * key missing from the JSON leaves its default in place. Most status flags are Int codes starting
 * at 0, but isDeceased and verified are Strings starting at "0", so compare them as text.
 * isFollowing and religionId are Any?, so Gson stores whatever JSON type arrives. A JSON number 1
 * becomes the Double 1.0 under Gson's default handling, so it does not equal the Int 1.
 */
data class OtherUserProfileDetailsResult(
    @SerializedName("birth_date")
    var birthDate: String? = "",
    @SerializedName("religion_name")
    var religionName: String? = "",
    @SerializedName("phone_number")
    var phoneNumber: String? = "",
    @SerializedName("country_code")
    var countryCode: String? = "",
    @SerializedName("bookmarked_charities")
    var bookmarkedCharities: String ?= "",
    @SerializedName("connections")
    var connections: ArrayList<Connection> ?= arrayListOf(),
    @SerializedName("deceased_date")
    var deceasedDate: String ?= "",
    @SerializedName("experiences")
    var experiences: ArrayList<Experience>? = arrayListOf(),
    @SerializedName("username")
    var userName: String="",
    @SerializedName("first_name")
    var firstName: String="",
    @SerializedName("gender")
    var gender: String?="",
    @SerializedName("i_am_primary_kin")
    var iAmPrimaryKin: Int?=0,
    @SerializedName("i_am_secondary_kin")
    var iAmSecondaryKin: Int?=0,
    @SerializedName("is_blocked")
    var isBlocked: Int?=0,
    @SerializedName("is_deceased")
    var isDeceased: String?="0",
    @SerializedName("is_family")
    var isFamily: Int=0,
    @SerializedName("is_family_requested_by_me")
    var isFamilyRequestedByMe: Int? = 0,
    @SerializedName("is_family_requested_by_other")
    var isFamilyRequestedByOther: Int=0,
    @SerializedName("is_following")
    var isFollowing: Any?=null,
    @SerializedName("is_friend")
    var isFriend: Int?=0,
    @SerializedName("is_primary_next_of_kin")
    var isPrimaryNextOfKin: Int?=0,
    @SerializedName("is_requested")
    var isRequested: Int?=0,
    @SerializedName("is_requested_to_me")
    var isRequestedToMe: Int?=0,
    @SerializedName("is_secondary_next_of_kin")
    var isSecondaryNextOfKin: Int?=0,
    @SerializedName("last_name")
    var lastName: String?="",
    @SerializedName("profile_pic")
    var profilePic: String?="",
    @SerializedName("religion_id")
    var religionId: Any?=null,
    @SerializedName("user_id")
    var userId: Int?=0,
    @SerializedName("user_locations")
    var userLocations: ArrayList<UserLocation> ?= arrayListOf(),
    @SerializedName("verified")
    var verified: String?="0",
    @SerializedName("relationship_id")
    var relationshipId: Int ?= null,
    @SerializedName("relationship_name")
    val relationshipName: String ?= null,
    @SerializedName("device_token")
    val deviceToken: String ?= "",


    ) : Serializable
