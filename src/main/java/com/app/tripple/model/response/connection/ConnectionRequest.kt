/*
 * A shorter user record: the ConnectionPending fields without isAddedByMe, is_deceased or
 * username, and Serializable.
 */
package com.app.tripple.model.response.connection

import java.io.Serializable

data class ConnectionRequest(
    val email: String,
    val first_name: String,
    val is_family: Int,
    val last_name: String,
    val profile_pic: String,
    val user_id: Int
): Serializable
