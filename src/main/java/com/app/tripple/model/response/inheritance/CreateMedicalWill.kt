/*
 * Gathers answers, primary and secondary decision maker details, signature and witness, all
 * nullable; toBundle copies only the non-null fields into a Bundle and packs the answers as
 * numbered JSON strings.
 */
package com.app.tripple.model.response.inheritance

import java.io.Serializable

data class CreateMedicalWill(
	val answers: List<Answer>? = ArrayList(),
	val is_verified:String? = null,
	val primary_decision_maker: String? = null,
	val primary_name: String? = null,
	val primary_email: String? = null,
	val secondary_decision_maker: String? = null,
	val secondary_name: String? =null,
	val secondary_email: String? =null,
	val signature: String? = null,
	val witness: String? = null,
): Serializable
