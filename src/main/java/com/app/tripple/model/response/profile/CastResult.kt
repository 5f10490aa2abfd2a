/*
 * Holds a mutable Cast list and a total; casts has no SerializedName, so Gson matches it by
 * property name.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class CastResult(

	var casts: MutableList<Cast>? = mutableListOf<Cast>(),

	@field:SerializedName("total")
	var total: Int? = 0
) {
	override fun toString(): String {
		return "CastResult(casts=$casts, total=$total)"
	}
}
