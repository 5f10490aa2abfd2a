/*
 * Editable profile experience entry, serializable so it can be passed between components. Category
 * and id are fixed once built, while sub-category, tenure and the hint are vars edited in place.
 */
package com.app.tripple.model.response.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Experience (

        @SerializedName("category_id")
        val categoryId: Int? = 0,

        @SerializedName("category_name")
        val categoryName: String? = "",

        @SerializedName("sub_category_id")
        var subCategoryId: Int? = 0,

        @SerializedName("sub_category_name")
        var subCategoryName: String? = "",

        @SerializedName("tenure_in_months")
        var tenureInMonths: Int? = 0,

        @SerializedName("tenure_in_years")
        var tenureInYears: Int? = 0,

        @SerializedName("user_exprerience_id")
        val userExperienceId: Int? = 0,
        var categoryTextHint: String? = ""

) : Serializable {
    /** An entry is complete once both its category and its sub-category are named. */
    fun completeValidation() = !categoryName.isNullOrEmpty() && !subCategoryName.isNullOrEmpty()
}
