package com.app.tripple.model.response.auth

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user and the session tokens, as login, social login and the OTP checks return them.
 */
data class LoginResult(
    @SerializedName("token") var token: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("user_type") var userType: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("username") var userName: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName("profile_pic") var profilePic: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("is_deceased") var isDeceased: String? = null,
    @SerializedName("digital_will_count") var digital_will_count: Int? = null,
    @SerializedName("two_factor") var two_factor: String? = null,
    @SerializedName("is_active") var is_active: String? = null,
    @SerializedName("biometric") var biometric: String? = null,
    @SerializedName("deceased_date") var deceased_date: String? = null,
    @SerializedName("total_connections") var total_connections: Int? = null
)
