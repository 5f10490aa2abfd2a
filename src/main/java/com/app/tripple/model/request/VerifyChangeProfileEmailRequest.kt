/*
 * Needs otp and user_type; verification_token must be passed but may be null, and the other fields
 * default to null.
 */
package com.app.tripple.model.request

data class VerifyChangeProfileEmailRequest(
    val email: String? = null,
    val otp: String,
    val user_type: String,
    val verification_token: String?,
    val phone_number: String? = null,
    val country_code: String? = null,
    val username: String? = null

)
