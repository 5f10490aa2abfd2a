/*
 * One selectable answer option; only isSelected is mutable and defaults to false.
 */
package com.app.tripple.model.response.inheritance

import java.io.Serializable

data class QuestionOption(
    val desc: String,
    val option: String,
    val option_id: Int,
    val bold:String,
    val is_selected_by_default:String,
    var isSelected: Boolean = false
) : Serializable
