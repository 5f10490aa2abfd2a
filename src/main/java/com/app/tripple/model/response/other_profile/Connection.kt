/*
 * Holds one user entry with name, email, picture, id and relationship flags, as a Serializable
 * object.
 */
package com.app.tripple.model.response.other_profile

import java.io.Serializable

/**
 * Relationship states are Int flags, while is_deceased is a nullable String that defaults to "0".
 */
data class Connection(
    val email: String,
    val first_name: String,
    val is_blocked: Int,
    val last_name: String,
    val profile_pic: String,
    val user_id: Int,
    val username: String,
    val is_friend: Int,
    val is_family: Int,
    val is_requested: Int,
    val is_requested_to_me: Int,
    val is_deceased: String? = "0",
):Serializable
