/*
 * Envelope whose result is a mutable java.util.ArrayList of experience entries, with no total
 * count.
 */
package com.app.tripple.model.response.profile

import java.util.ArrayList

data class GetProfileExperienceResponse(
    val message: String,
    val result: ArrayList<ProfileExperienceResult>,
    val status: Boolean,
    val statusCode: Int
)
