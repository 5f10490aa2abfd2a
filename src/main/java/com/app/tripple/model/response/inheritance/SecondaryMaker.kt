/*
 * Describes a secondary maker record in which every constructor parameter has a default, so an
 * instance can be built with no arguments at all.
 */
package com.app.tripple.model.response.inheritance

/**
 * first_name and last_name default to null while most other text defaults to an empty string, and
 * is_deceased is a nullable string defaulting to "0" rather than a Boolean.
 */
data class SecondaryMaker(val first_name: String? = null,
                          val created_date: String = "",
                          val status: String = "",
                          val last_name: String? = null,
                          val profile_pic: String? = "",
                          val name: String = "",
                          val email: String? = "",
                          val remind_date: String? = "",
                          val user_id: Int = 0,
                          val decision_maker: String = "",
                          val is_deceased : String? = "0")
