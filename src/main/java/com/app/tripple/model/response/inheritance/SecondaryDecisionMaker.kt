/*
 * Carries a secondary decision maker's identity, profile picture and status as required non-null
 * fields, and is Serializable so an instance can be written whole with Java serialization.
 */
package com.app.tripple.model.response.inheritance

import java.io.Serializable

data class SecondaryDecisionMaker(val email: String,
                                  val name: String,
                                  val user_id: Int,
                                  val last_name: String,
                                  val profile_pic: String,
                                  val decision_maker: String,
                                  val status: String) : Serializable
