/*
 * Carries a medical will id together with a role string.
 */
package com.app.tripple.model.response.inheritance

data class DeleteDecisionMaker(
    val medical_will_id: Int,
    val role: String
)
