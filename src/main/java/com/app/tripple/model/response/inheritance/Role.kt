/*
 * Wraps a single role string, which has no default value.
 */
package com.app.tripple.model.response.inheritance

data class Role(
    val role: String
)
