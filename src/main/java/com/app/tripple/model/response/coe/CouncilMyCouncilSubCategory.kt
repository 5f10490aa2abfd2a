/*
 * Serializable sub-category holding the id and name that Gson reads from "id" and
 * "sub_category_name".
 */
package com.app.tripple.model.response.coe

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouncilMyCouncilSubCategory(
    @SerializedName("id") val subCategoryId: Int? = 0,
    @SerializedName("sub_category_name") val subCategoryNAme: String? = "",
    val isItemSelected: Boolean = true,

    ) : Serializable
