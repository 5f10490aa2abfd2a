/*
 * Gson request body for adding a next of kin, serialized under snake_case keys.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * isPrimary is a non-null String, while the other three fields are nullable.
 */
data class AddNextOfKinRequest(

    @SerializedName("other_user_id")
    val otherUserId: Int?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("is_primary")
    val isPrimary: String

)
