/*
 * Gson request body holding an email, a country code and a phone number, each defaulting to null
 * so callers set only some.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

class ResendOtpRequest(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("country_code")
    var countryCode: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
)
