/*
 * Holds one person's record; every constructor parameter has a default, mostly an empty string,
 * with user_id 0 and is_deceased "0".
 */
package com.app.tripple.model.response.inheritance

data class PrimaryMaker(
    val first_name: String? = null,
    val created_date: String = "",
    val status: String = "",
    val last_name: String? = null,
    val profile_pic: String = "",
    val name: String = "",
    val email: String? = "",
    val user_id: Int = 0,
    val remind_date: String? = "",
    val decision_maker: String? = "",
    val is_deceased: String? = "0",
)
