package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * Sign-in through a provider (Google, Facebook, Apple): the provider's user id and type replace
 * the password.
 */
data class SocialLoginRequest(
    @SerializedName("recaptcha_token") var recaptchaToken: String?,
    @SerializedName("provider_id") var providerId: String?,
    @SerializedName("login_type") var loginType: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("device_type") var deviceType: String?,
    @SerializedName("device_token") var deviceToken: String?
)
