/*
 * Holds one decision maker's identity and profile; status alone is nullable and defaults to the
 * text 0.
 */
package com.app.tripple.model.response.inheritance

import java.io.Serializable

data class PrimaryDecisionMaker(
        val email: String,
        val name: String,
        val user_id: Int,
        val last_name: String,
        val profile_pic: String,
        val decision_maker: String,
        val status: String? = "0"
) : Serializable
