/*
 * Response envelope with the same shape as DecisionMakerForMe, except that its result list, read
 * from the JSON key result, holds DecisionMakerIamData entries.
 */
package com.app.tripple.model.response.inheritance

import com.google.gson.annotations.SerializedName

data class DecisionMakerIam(
    val message: String,
    @SerializedName("result")
    val result: List<DecisionMakerIamData>,
    val status: Boolean,
    val statusCode: Int
)
