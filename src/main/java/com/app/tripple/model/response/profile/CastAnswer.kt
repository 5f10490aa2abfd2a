/*
 * Maps a cast JSON object through Gson @SerializedName keys, renaming cast_id to id and snake_case
 * keys to camelCase; fields are nullable with defaults, null except allowedAnswer at 0.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * All-default parameters yield the no-argument constructor CastAnswerResult calls for its default
 * Cast.
 */
data class CastAnswer(
    @SerializedName("cast_id")
    var id: Int? = null,
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("answer_input_field")
    var answerInputField: String? = null,
    @SerializedName("cast_category_id")
    var castCategoryId: Int? = null,
    @SerializedName("answer_input_field_id")
    var answerInputFieldId: Int? = null,
    @SerializedName("fav_cast_category_id")
    var fav_cast_category_id: Int? = null,

    @SerializedName("is_allow_multiple_answers")
    var isAllowMultipleAnswers: String? = null,
    @SerializedName("allowed_answer")
    var allowedAnswer: Int? = 0,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("answer")
    var answer: Answer? = null,
    @SerializedName("options")
    var options: List<Option>? = null,
)
