/*
 * Carries the user's own next-of-kin details inside the kin response payload.
 */
package com.app.tripple.model.response.profile

import com.app.tripple.model.response.inheritance.PrimaryMaker
import com.app.tripple.model.response.inheritance.SecondaryMaker

/**
 * The deceased flag is text defaulting to "0", and the deletion countdown defaults to 0 days.
 */
data class MyKins(
    val birth_date: String,
    val deceased_date: String,
    val is_deceased: String? = "0",
    val primary_kin: PrimaryMaker? = null,
    val secondary_kin: SecondaryMaker? = null,
    val account_delete_date: String,
    val delete_in_days: Int? = 0,
    val username: String
)
