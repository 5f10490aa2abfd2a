/*
 * One user in a pending-connection list; Gson fills it by matching each property name to a JSON
 * key.
 */
package com.app.tripple.model.response.connection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isAddedByMe is kept as a String, not a Boolean.
 */
data class ConnectionPending(
    val email: String,
    val first_name: String,
    val is_family: Int,
    val last_name: String,
    val profile_pic: String,
    val user_id: Int,
    @SerializedName("isAddedByMe") val isAddedByMe:String,
    val is_deceased: String? = "0",
    val username: String? = ""
): Serializable
