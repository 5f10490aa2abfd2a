/*
 * Pairs a required current role string with a future role.
 */
package com.app.tripple.model.response.inheritance

data class PromoteMdmDecisionMaker(
    val current_role: String,
    val future_role: String
)
