/*
 * Envelope for a single-wish reply; message, status and code are non-nullable.
 */
package com.app.tripple.model.response.wishes

data class WishDetail(
    val message: String,
    val result: Result? = null,
    val status: Boolean,
    val statusCode: Int
)
