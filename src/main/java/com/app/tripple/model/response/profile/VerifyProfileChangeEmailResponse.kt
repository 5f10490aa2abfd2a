/*
 * Shape of the reply to verifying a profile email change.
 */
package com.app.tripple.model.response.profile

data class VerifyProfileChangeEmailResponse(
    val message: String,
    val result: VerifyProfileChangeProfileResult,
    val status: Boolean,
    val statusCode: Int
)
