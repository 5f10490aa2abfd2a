/*
 * One question's detail, using the same JSON keys as CouncilQuestion but with no id.
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * likes, is_liked and answer are var, so they can be changed after parsing.
 */
data class CouncilQuestionDetail(
    @SerializedName("question") val question: String?,
    @SerializedName("created_date") val created_date: String?,
    @SerializedName("likes") var likes: Int,
    @SerializedName("is_liked") var is_liked: Int,
    @SerializedName("Answers") var answer: Int,
    @SerializedName("created_by") val listCreatedBy: List<CouncilQuestionCreatedBy>?,
    ) : Serializable
