/*
 * Request body for updating profile details with Gson; each privacy flag is a String, not a
 * Boolean, and only religion_id and birth_date may be null.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * DOB is sent under the "birth_date" key, and isGenderPrivate under "is_gender_private".
 */
data class UpdateProfileRequestDetails(
    @SerializedName("gender")
    val gender : String ,
    @SerializedName("is_birth_date_private")
    val is_birth_date_private : String ,
    @SerializedName("is_phone_number_private")
    val is_phone_number_private : String,
    @SerializedName("is_gender_private")
    val isGenderPrivate : String,
    @SerializedName("is_religion_private")
    val is_religion_private : String,
    @SerializedName("religion_id")
    val religion_id : Int?,
    @SerializedName("birth_date")
    val DOB : String?

)
