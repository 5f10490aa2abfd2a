/*
 * Wraps a list of religions with their total count, as parsed from JSON.
 */
package com.app.tripple.model.response.profile

data class ReligionResult(
    val religions: List<Religion>,
    val total: Int
)
