/*
 * Gson model of the login reply: status, code, message and a LoginResult, with only status
 * declared non-nullable.
 */
package com.app.tripple.model.response.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse (
    @SerializedName("status")
    var status: Boolean,

    @SerializedName("statusCode")
    var statusCode : Int?,

    @SerializedName("message")
    var message : String?,

    @SerializedName("result")
    var result : LoginResult?
)
