/*
 * Gson body for answering a council question by its question_id; tags defaults to null and
 * isAiAnswered to 0, so callers pass them only when needed.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilAddAnswerRequest(
    @SerializedName("question_id")
    val questionId: Int?,

    @SerializedName("answer")
    val answer: String?,

    @SerializedName("tags")
    val tags: Tag? = null,

    @SerializedName("is_ai_answered")
    val isAiAnswered: Int? = 0
)
