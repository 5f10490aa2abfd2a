/*
 * Holds one council question read from JSON, with like and answer counts, category and subcategory
 * labels, a list of authors and the latest answer.
 */
package com.app.tripple.model.response.coe

import com.app.tripple.model.response.profile.CreatedBy
import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key in its SerializedName, so the Kotlin name can differ, as with
 * answers from Answers; latestAnswer has no default, so the defaults apply only to constructor
 * calls.
 */
data class CoeQuestionList(
    @SerializedName("id") var id: Int? = 0,
    @SerializedName("subcategory_id") val subcategoryId: Int? = 0,
    @SerializedName("likes") var likes: Int = 0,
    @SerializedName("is_liked") var isLiked: Int? = 0,
    @SerializedName("Answers") var answers: Int? = 0,
    @SerializedName("question") val question: String? = "",
    @SerializedName("created_date") val createdDate: String? = "",
    @SerializedName("subcategory") val subcategory: String? = "",
    @SerializedName("category") val category: String? = "",
    @SerializedName("category_name") val categoryName: String? = "",
    @SerializedName("sub_category_name") val subCategoryName: String? = "",
    @SerializedName("created_by") val createdBy: List<CreatedBy>? = ArrayList(),
    @SerializedName("latest_answer") val latestAnswer: com.app.tripple.model.response.coe.LatestAnswer,
)
