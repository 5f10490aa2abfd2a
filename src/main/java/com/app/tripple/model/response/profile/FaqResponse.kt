/*
 * Models the FAQ reply as a status envelope around a list of question-and-answer entries.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FaqResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: List<Result>,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
) {
    /**
     * Each entry is Serializable, so it can be stored or passed through Java serialization.
     */
    data class Result(
        @SerializedName("answer")
        val answer: String,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("modified_date")
        val modifiedDate: String?,
        @SerializedName("question")
        val question: String
    ) : Serializable
}
