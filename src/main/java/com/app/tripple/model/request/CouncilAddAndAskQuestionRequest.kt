/*
 * Gson body for asking a council question within a category and subcategory; every field is
 * nullable, and subCategoryId is sent as subcategory_id.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

data class CouncilAddAndAskQuestionRequest(
    @SerializedName("category_id")
    val categoryId: Int?,

    @SerializedName("subcategory_id")
    val subCategoryId: Int?,

    @SerializedName("question")
    val question: String?,
)
