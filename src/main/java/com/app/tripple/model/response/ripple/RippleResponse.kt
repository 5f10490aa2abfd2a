/*
 * Gson-mapped ripple reply carrying a status flag, status code, message and an optional Feed
 * result.
 */
package com.app.tripple.model.response.ripple

import com.google.gson.annotations.SerializedName

data class RippleResponse(

    @SerializedName("message")
    var message: String,

    @SerializedName("result")
    var result: Feed? = null,

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("statusCode")
    var statusCode: Int
)
