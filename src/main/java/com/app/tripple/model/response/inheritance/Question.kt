package com.app.tripple.model.response.inheritance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Question Model
data class Question(
    val id: Int,
    @SerializedName("question")
    val questionTitle: String,
    @SerializedName("question_options")
    val questionOptions: List<QuestionOption>,

    var answerOptionId: Int,

    var answerOptionDescription: String
) : Serializable
