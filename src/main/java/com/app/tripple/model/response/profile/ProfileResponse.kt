/*
 * Serializable response whose JSON keys are fixed by SerializedName; every field is nullable, so
 * Gson leaves null for any missing key.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: ProfileResult?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("statusCode")
    val statusCode: Int?
) : Serializable
