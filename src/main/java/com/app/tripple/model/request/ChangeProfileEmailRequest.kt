/*
 * Holds email, phone, country code, username and user type, each defaulting to null.
 */
package com.app.tripple.model.request

data class ChangeProfileEmailRequest(
    val email: String? = null,
    val user_type: String? = null,
    val phone_number: String? = null,
    val country_code: String? = null,
    val username: String? = null
)
