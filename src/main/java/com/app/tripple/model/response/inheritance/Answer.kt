/*
 * Pairs option and question ids with nullable text fields; every field except the two ids has a
 * default.
 */
package com.app.tripple.model.response.inheritance

import java.io.Serializable

data class Answer(
    val description: String? = "",
    val option_id: Int,
    val question_id: Int,
	val option: String? = null,
	val question: String? = null,
	val pdf_line: String? = null,
) : Serializable
