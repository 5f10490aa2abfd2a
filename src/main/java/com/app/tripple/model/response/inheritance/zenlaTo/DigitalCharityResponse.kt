/*
 * Gson envelope that puts a boolean status, a numeric status code and a message beside a
 * DigitalCharity result; it is not Parcelable.
 */
package com.app.tripple.model.response.inheritance.zenlaTo

import com.google.gson.annotations.SerializedName

data class DigitalCharityResponse(
        @SerializedName("status")
        var status: Boolean,
        @SerializedName("statusCode")
        var statusCode: Int,
        @SerializedName("message")
        var message: String,
        @SerializedName("result")
        var result: DigitalCharity)
