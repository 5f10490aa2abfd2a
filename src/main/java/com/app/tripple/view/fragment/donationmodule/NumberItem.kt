/*
 * One row for NumberAdapter: its display text and a selection flag that starts false.
 */
package com.app.tripple.view.fragment.donationmodule

data class NumberItem(
    val number: String,
    var isSelected: Boolean = false
)
