/*
 * Holds a user's profile as parsed from a JSON response, with each property bound to its JSON key
 * through Gson's SerializedName and the object made Serializable so it can travel as one value.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The privacy flags and verified are strings, not booleans. Several parameters lack defaults, so
 * there is no no-arg constructor and Gson may bypass the declared defaults, leaving absent keys
 * null.
 */
data class ProfileResult(
    @SerializedName("address")
    val address: String,
    @SerializedName("username")
    val userName: String,
    @SerializedName("birth_date")
    val birthDate: String?="",
    @SerializedName("religion")
    val religion: String? = null,
    @SerializedName("religion_id")
    val religionId: Int,
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("email")
    val email: String?=null,
    @SerializedName("experiences")
    val experiences: List<Experience>? = arrayListOf(),
    @SerializedName("gender")
    val gender: String?=null,
    @SerializedName("is_birth_date_private")
    val isBirthDatePrivate: String,
    @SerializedName("is_phone_number_private")
    val isPhoneNumberPrivate: String,
    @SerializedName("is_gender_private")
    val isGenderPrivate: String,
    @SerializedName("is_religion_private")
    val isReligionPrivate: String,
    @SerializedName("phone_number")
    val phoneNumber: String?=null,
    @SerializedName("profile_pic")
    val profilePic: String?="",
    @SerializedName("user_locations")
    val userLocations: List<LocationData>? = arrayListOf(),
    @SerializedName("verified")
    var verified: String?="0"


):Serializable
