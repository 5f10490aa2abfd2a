/*
 * Gson maps a page of experience subcategories and their total, and either one is left null when
 * its key is missing.
 */
package com.app.tripple.model.response.experience

import com.google.gson.annotations.SerializedName

data class ExperienceSubcategoriesResult(
    @SerializedName("sub_categories")
    var subCategories: List<ExperienceSubcategories>?,

    @SerializedName("total")
    var total: Int?,

)
