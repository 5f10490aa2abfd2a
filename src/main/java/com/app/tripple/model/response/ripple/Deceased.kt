/*
 * Profile record for a deceased user, read from snake_case JSON. It can be passed between Android
 * components as a Parcelable.
 */
package com.app.tripple.model.response.ripple

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deceased(
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("user_id")
    val user_id: Int = 0,
    @SerializedName("last_name")
    val last_name: String = "",
    @SerializedName("first_name")
    val first_name: String = "",
    @SerializedName("is_deceased")
    val is_deceased:String = "",
    @SerializedName("profile_pic")
    val profile_pic:String = "",
    @SerializedName("deceased_date")
    val deceased_date:String = "",
    @SerializedName("birth_date")
    val birth_date:String = "",

    ) : Parcelable
