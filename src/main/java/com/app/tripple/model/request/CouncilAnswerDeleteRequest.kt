/*
 * Gson body that names the council answer to delete by its answer_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilAnswerDeleteRequest(
    @SerializedName("answer_id")
    val answerId: Int?
)
