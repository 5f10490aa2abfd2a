/*
 * Envelope for a deeds reply; the JSON result maps to deedResult, which holds the achievement
 * list.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class SuperDeedResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val deedResult: SuperDeedData
)
