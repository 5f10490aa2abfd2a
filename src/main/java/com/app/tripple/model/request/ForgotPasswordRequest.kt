/*
 * Gson request body whose four nullable fields all default to null, so it can be built with any
 * subset of them set.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("user_type")
    var userType: String? = null,
)
