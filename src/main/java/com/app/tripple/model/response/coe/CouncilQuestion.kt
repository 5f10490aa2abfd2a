/*
 * Council question as Gson reads it: text, date, like count and liked flag, answer count, and
 * author list.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouncilQuestion(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("question") val question: String? = "",
    @SerializedName("created_date") val created_date: String? = "",
    @SerializedName("likes") var likes: Int? = 0,
    @SerializedName("is_liked") var is_liked: Int = 0,
    @SerializedName("Answers") var answer: Int = 0,
    @SerializedName("created_by") val listCreatedBy: List<CouncilQuestionCreatedBy>? = null,
    var commentCount: Int = 0,
    ) : Serializable
