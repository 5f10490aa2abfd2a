/*
 * Maps the result's "data" array to a nullable list of question details.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilQuestionDetailResult(
    @SerializedName("data")
    val list: List<CouncilQuestionDetail>?
)
