/*
 * Gson body to like or unlike an answer; the is_like flag is sent as a string.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilAnswerLikeUnLikeRequest(
    @SerializedName("answer_id")
    val answerId: Int?,

    @SerializedName("is_like")
    val isLike: String?
)
