/*
 * Holds the signature string carried in the result of a signature response.
 */
package com.app.tripple.model.response.profile

data class SignatureData(
    val signature: String
)
