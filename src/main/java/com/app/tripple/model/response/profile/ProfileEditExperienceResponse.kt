/*
 * Pairs a message, status flag and status code with ExperienceResult items.
 */
package com.app.tripple.model.response.profile

data class ProfileEditExperienceResponse(
    val message: String,
    val result: List<ExperienceResult>,
    val status: Boolean,
    val statusCode: Int
)
