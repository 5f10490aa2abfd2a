/*
 * One selectable option with an id, whose isChecked flag is mutable for tracking selection.
 */
package com.app.tripple.model.response.profile

data class Option(
    val option: String,
    val option_id: Int,
    var isChecked: Boolean
)
