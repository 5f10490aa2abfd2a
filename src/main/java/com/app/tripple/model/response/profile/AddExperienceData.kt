/*
 * Holds one experience entry picked from council categories, with tenure kept as strings.
 */
package com.app.tripple.model.response.profile

import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilSubCategory

/**
 * category and categoryTextHint have defaults, but subCategory and both tenure fields do not, so
 * callers must pass them, even as null.
 */
data class AddExperienceData(var category: CouncilCategory? = null, var subCategory: CouncilSubCategory?,
                             var tenure_month: String?, var tenure_year: String?, var categoryTextHint:String? = "")
