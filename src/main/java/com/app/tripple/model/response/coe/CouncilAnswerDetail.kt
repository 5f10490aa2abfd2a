/*
 * Holds one council answer as Gson reads it from JSON: its text, creation date, like count and
 * flag, authors, tags and an AI-answered flag.
 */
package com.app.tripple.model.response.coe

import com.app.tripple.model.request.Tag
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several parameters lack defaults, so there is no no-argument constructor, and Gson leaves a
 * missing "likes" or "is_ai_answered" null rather than 0.
 */
data class CouncilAnswerDetail(
        @SerializedName("id") val id: Int?,
        @SerializedName("answer") var answer: String?,
        @SerializedName("created_date") var created_date: String?,
        @SerializedName("likes") var likes: Int? = 0,
        @SerializedName("is_liked") var is_liked: Int,
        @SerializedName("created_by") val listCreatedBy: List<CouncilAnswerDetailCreatedBy>?,
        @SerializedName("tags") var tags: Tag? = null,
        @SerializedName("is_ai_answered") var isAiAnswered: Int? = 0
) : Serializable
