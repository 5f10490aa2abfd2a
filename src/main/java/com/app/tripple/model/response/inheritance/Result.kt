/*
 * Wraps a single link string, which must be non-null.
 */
package com.app.tripple.model.response.inheritance

data class Result(
    val link: String
)
