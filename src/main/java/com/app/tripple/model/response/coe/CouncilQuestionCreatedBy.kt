/*
 * Author of a question: user id, first and last name, and profile picture from the JSON keys
 * shown.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only userId is a non-null Int; the three strings may be null.
 */
data class CouncilQuestionCreatedBy(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("profile_pic") val profile: String?,
    ) : Serializable
