/*
 * Identifies a user by id, name, picture and phone; is_deceased is a String, not a Boolean.
 */
package com.app.tripple.model.response.inheritance

import java.io.Serializable

data class CreatedBy(
    val first_name: String,
    val last_name: String,
    val profile_pic: String,
    val user_id: Int,
	val is_deceased:String,
	val phone_number:String
): Serializable
