/*
 * Response envelope with non-null fields whose result is a ChangeProfileResult holding a
 * verification token.
 */
package com.app.tripple.model.response.profile

data class ChangeProfileEmailResponse(
	val message: String,
	val result: ChangeProfileResult,
	val status: Boolean,
	val statusCode: Int
) {
	override fun toString(): String {
		return "ChangeProfileEmailResponse(message=$message, result=$result, status=$status, statusCode=$statusCode)"
	}
}
