/*
 * Wraps the other-profile response: message, status flag, status code and the parsed result
 * payload.
 */
package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName

class OtherProfileAllData(
    @SerializedName("message")
    var message: String,
    @SerializedName("result")
    var result: OtherProfileData,
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("statusCode")
    var statusCode: Int
)
