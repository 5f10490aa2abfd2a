/*
 * Gson-mapped tag giving a user's name and userId with start and end ints; Serializable, so Java
 * serialization can write it.
 */
package com.app.tripple.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserTag(
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("user_id")
    var userId: Int = 0,
    @field:SerializedName("start")
    val start: Int = 0,
    @field:SerializedName("end")
    val end: Int = 0
): Serializable
