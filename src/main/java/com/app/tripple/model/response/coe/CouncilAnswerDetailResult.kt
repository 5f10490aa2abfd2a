/*
 * Pairs the answer list from "data" with the "total" count sent beside it.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers must handle a missing list or total.
 */
data class CouncilAnswerDetailResult(
        @SerializedName("data")
        val list: List<CouncilAnswerDetail>?,

        @SerializedName("total")
        val total: Int?

)
