/*
 * Models one user entry in a connections list, with fields filled from JSON by Gson.
 */
package com.app.tripple.model.response.connection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names serve directly as JSON keys, except verified, which is annotated; is_deceased and
 * verified are strings, while the other flags are Ints.
 */
data class MyConnection(
    val email: String,
    val first_name: String,
    val is_blocked: Int,
    val last_name: String,
    val profile_pic: String,
    val user_id: Int,
    val is_friend: Int,
    val is_family: Int,
    val is_requested: Int,
    val is_requested_to_me: Int,
    val is_deceased: String? = "0",
    @SerializedName("verified")
    var verified:String? = "0"
):Serializable{

}
