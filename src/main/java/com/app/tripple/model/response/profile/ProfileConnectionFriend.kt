/*
 * Describes one user in a connection list, with block and relationship flags held as Int values
 * and is_deceased held as a nullable String defaulting to "0".
 */
package com.app.tripple.model.response.profile

data class ProfileConnectionFriend(
	val email: String,
	val first_name: String,
	val is_blocked: Int,
	val last_name: String,
	val profile_pic: String,
	val user_id: Int,
	val username: String,
	val is_friend: Int,
	val is_family: Int,
	val is_connected: Int,
	val is_requested: Int,
	val is_requested_to_me:Int,
	val is_deceased:String? = "0"
)
