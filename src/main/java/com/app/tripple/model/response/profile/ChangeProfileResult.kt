/*
 * Holds the single verification_token string carried inside ChangeProfileEmailResponse.
 */
package com.app.tripple.model.response.profile

data class ChangeProfileResult(
	val verification_token: String
) {
	override fun toString(): String {
		return "ChangeProfileResult(verification_token=$verification_token)"
	}
}
