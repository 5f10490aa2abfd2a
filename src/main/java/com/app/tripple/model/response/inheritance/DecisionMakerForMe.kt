/*
 * Response envelope holding a list of DecisionMakerData entries with a message, status flag and
 * status code.
 */
package com.app.tripple.model.response.inheritance

data class DecisionMakerForMe(
    val message: String,
    val result: List<DecisionMakerData>,
    val status: Boolean,
    val statusCode: Int
)
