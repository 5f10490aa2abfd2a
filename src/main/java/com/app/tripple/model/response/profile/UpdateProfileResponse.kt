/*
 * Reply to a profile update; its result parses into the fieldless Result class.
 */
package com.app.tripple.model.response.profile

data class UpdateProfileResponse (
	val message : String,
	val result : Result,
	val status : Boolean,
	val statusCode : Int
)
