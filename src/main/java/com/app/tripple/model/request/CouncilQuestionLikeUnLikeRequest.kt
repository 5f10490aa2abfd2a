/*
 * Holds a question id and a string like flag, which Gson writes under the question_id and is_like
 * keys.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilQuestionLikeUnLikeRequest(
    @SerializedName("question_id")
    val questionId : Int?,

    @SerializedName("is_like")
    val isLike: String?
)
