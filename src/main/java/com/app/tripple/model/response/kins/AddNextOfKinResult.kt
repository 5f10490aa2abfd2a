/*
 * Holds the kin record sent back after an add. The primary, deceased and kin-user flags are kept
 * as strings, and isOther and isRequest are Booleans.
 */
package com.app.tripple.model.response.kins

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults. Note that the JSON key message fills list.
 */
data class AddNextOfKinResult(
    @SerializedName("message")
    var list: String? = "",

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("is_primary")
    var is_primary: String? = "0",

    @SerializedName("first_name")
    var first_name: String? = "",

    @SerializedName("last_name")
    var last_name: String? = "",

    @SerializedName("is_deceased")
    var is_deceased: String? = "0",

    @SerializedName("kin_user_id")
    var kin_user_id: String? = "0",

    @SerializedName("profile_pic")
    var profile_pic: String? = "",

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("full_name")
    var fullName: String? = "",

    @SerializedName("isOther")
    var isOther: Boolean? = false,

    @SerializedName("isRequest")
    var isRequest: Boolean? = false,

    )
