/*
 * Carries login credentials with user type, device type and device token, each mapped by Gson to a
 * snake_case key; every field may be null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(

    @SerializedName("email") var email: String?,
    @SerializedName("password") var password: String?,
    @SerializedName("user_type") var userType: String?,
    @SerializedName("device_type") var deviceType: String?,
    @SerializedName("device_token") var deviceToken: String?
)
