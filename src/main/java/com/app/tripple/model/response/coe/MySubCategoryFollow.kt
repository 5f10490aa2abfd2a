/*
 * Serializable user entry whose property names match the JSON keys directly; the three status
 * fields are mutable, and is_deceased defaults to "0".
 */
package com.app.tripple.model.response.coe

import java.io.Serializable

data class MySubCategoryFollow constructor(
    val first_name: String,
    val last_name: String,
    val profile_pic: String,
    val user_id: Int,
    var is_connected: Int?,
    var is_deceased: String? = "0",
    var is_requested: Int?
) : Serializable
