package com.app.tripple.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Sign-up form; handed on to the code screen as a Parcelable extra.
 */
@Parcelize
data class SignupRequest(
    @SerializedName("recaptcha_token") var recaptchaToken: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("username") var userName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("profile_pic") var profilePic: String? = null,
    @SerializedName("user_type") var userType: String? = null,
    @SerializedName("device_type") var deviceType: String? = null,
    @SerializedName("device_token") var deviceToken: String? = null,
    @SerializedName("utm_source") var utmSource: String? = null,
    @SerializedName("utm_medium") var utmMedium: String? = null,
    @SerializedName("utm_campaign") var utmCampaign: String? = null,
    @SerializedName("utm_term") var utmTerm: String? = null
) : Parcelable
