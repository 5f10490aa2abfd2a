/*
 * Envelope for a suggestion reply; its result holds the suggestion list and total.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

data class SuggestionResponse(
    val message: String,
    val status: Boolean,
    val statusCode: Int,
    @SerializedName("result")
    val result: SuggestionAllData
)
