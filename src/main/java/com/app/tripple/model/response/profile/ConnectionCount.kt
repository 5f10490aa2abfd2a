/*
 * Holds a nullable total count that defaults to zero when absent.
 */
package com.app.tripple.model.response.profile

data class ConnectionCount(
	val total: Int? = 0
) {
	override fun toString(): String {
		return "ConnectionCount(total=$total)"
	}
}
