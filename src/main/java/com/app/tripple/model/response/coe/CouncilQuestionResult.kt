/*
 * Reads the "data" array into list, which is null when the key is absent.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

data class CouncilQuestionResult(
    @SerializedName("data")
    val list: List<CouncilQuestion>?
)
