/*
 * User fields attached to a profile response, serializable so instances can be passed whole
 * between components.
 */
package com.app.tripple.model.response.profile

import java.io.Serializable

data class CreatedBy(val user_id: Int, val username: String? = "", val last_name: String? = "",
                     val first_name: String? = "", val is_deceased: String?="0",
                     val profile_pic: String?=null, val verified: String?="0"): Serializable
