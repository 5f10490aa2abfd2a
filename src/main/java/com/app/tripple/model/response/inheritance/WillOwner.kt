/*
 * Holds a will owner's name, profile picture and numeric user id, all required and non-null.
 */
package com.app.tripple.model.response.inheritance

data class WillOwner(val first_name: String, val last_name: String, val profile_pic: String, val user_id: Int)
