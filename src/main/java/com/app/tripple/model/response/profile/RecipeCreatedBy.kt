/*
 * Describes the user who created a recipe and is passed via java.io.Serializable.
 */
package com.app.tripple.model.response.profile

import java.io.Serializable

data class RecipeCreatedBy(
    val user_id: Int,
    val username: String? = "",
    val last_name: String? = "",
    val first_name: String? = "",
    val is_deceased: String? = "0",
    val profile_pic: String?= null
):Serializable
