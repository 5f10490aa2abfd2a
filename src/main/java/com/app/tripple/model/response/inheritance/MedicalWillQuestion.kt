/*
 * Carries a response envelope whose JSON result key Gson maps into the question list.
 */
package com.app.tripple.model.response.inheritance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MedicalWillQuestion(
    val message: String,
    @SerializedName("result")
    val question: List<Question>,
    val status: Boolean,
    val statusCode: Int
) : Serializable {

}
