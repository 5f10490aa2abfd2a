/*
 * Gson body for editing an existing council answer; it matches the add-answer body but is keyed by
 * answer_id, with tags null and isAiAnswered 0 by default.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilAnswerEditRequest(
    @SerializedName("answer_id")
    val answerId: Int?,

    @SerializedName("answer")
    val answer: String?,

    @SerializedName("tags")
    val tags: Tag? = null,

    @SerializedName("is_ai_answered")
    val isAiAnswered: Int? = 0
)
