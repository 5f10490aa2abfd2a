/*
 * Holds one author entry of an answer, mapped by Gson from snake_case JSON keys.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Without a no-argument constructor, Gson leaves a missing "verified" null rather than "0".
 */
data class CouncilAnswerDetailCreatedBy(

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("first_name")
    val firstName: String?,

    @SerializedName("profile_pic")
    val profile: String?,

    @SerializedName("verified")
    val verified: String? = "0"

) : Serializable
