/*
 * Holds a nullable cast count and pdf number, both defaulting to zero, plus a required isPaid
 * flag.
 */
package com.app.tripple.model.response.profile

class PostCastResult(
	val cast_count: Int? =0,
	val pdf_no: Int? =0,
	val isPaid: Boolean
)
