/*
 * Delete-experience reply: message and status fields plus a list of experience results.
 */
package com.app.tripple.model.response.profile

data class DeleteExperienceResponse(
    val message: String,
    val result: List<DeleteExperienceResult>,
    val status: Boolean,
    val statusCode: Int
)
