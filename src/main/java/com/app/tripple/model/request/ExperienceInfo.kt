/*
 * Describes one experience entry, sent inside ExperienceInfoRequest.
 */
package com.app.tripple.model.request

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable. Tenure is given as separate year and month counts.
 */
data class ExperienceInfo(
   @SerializedName("category_id")
   var categoryId: Int?,
    @SerializedName("sub_category_id")
    var subCategoryId: Int?,
    @SerializedName("tenure_in_years")
    var tenure: Int?,
    @SerializedName("tenure_in_months")
    var months:Int?

)
