/*
 * Pairs a mutable list of Charity entries with a separate integer total.
 */
package com.app.tripple.model.response

data class BookMarkResult(
    val charities: ArrayList<Charity>,
    val total: Int
)
