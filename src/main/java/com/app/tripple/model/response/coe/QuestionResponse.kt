/*
 * Gson target holding a total count and the CoeQuestionList items read from the data key.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class QuestionResponse(
        @SerializedName("total")
        val total: Int? = 0,
        @SerializedName("data")
        val questionList: List<CoeQuestionList> = mutableListOf()
)
