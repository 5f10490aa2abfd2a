/*
 * Models one profile cast question with its category, options, answer and visibility; answer,
 * question, is_answered, id and is_public stay mutable for in-place updates.
 */
package com.app.tripple.model.response.profile

/**
 * is_answered defaults to 0, so isNotResponded is true until set.
 */
data class Cast(
    val answer_input_field_id: Int,
    val cast_category_id: Int,
    val created_date: String = "",
    var id: Int? = 0,
    var cast_id: Int? = 0,
    var is_answered: Int = 0,
    val is_allow_multiple_answers: String,
    val allowed_answer: Int,
    val modified_date: String = "",
    var answer: Answer?=null,
    val options: List<Option>,
    var question: String,
    val type: String,
    var is_public: String? = "1",
    val answer_input_field: String? = "",
    val url: String? = "",
    val fav_cast_category_id: Int? = null
) {
    /** True while the cast has no answer yet (is_answered is 0). */
    val isNotResponded: Boolean get() = is_answered == 0
}
