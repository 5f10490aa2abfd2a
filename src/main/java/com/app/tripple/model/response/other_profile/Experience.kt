/*
 * Holds one experience entry: category, sub-category, tenure and entry id, each read from a
 * snake_case JSON key through Gson's SerializedName.
 */
package com.app.tripple.model.response.other_profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The SerializedName strings, not the property names, must match the server keys exactly; both
 * tenure fields are nullable and default to 0.
 */
data class Experience(
        @SerializedName("category_id")
        var categoryId: Int,
        @SerializedName("category_name")
        var categoryName: String,
        @SerializedName("sub_category_id")
        var subCategoryId: Int,
        @SerializedName("sub_category_name")
        var subCategoryName: String,
        @SerializedName("tenure_in_months")
        var tenureInMonths: Int? = 0,
        @SerializedName("tenure_in_years")
        var tenureInYears: Int? = 0,
        @SerializedName("user_exprerience_id")
        var userExprerienceId: Int) : Serializable
