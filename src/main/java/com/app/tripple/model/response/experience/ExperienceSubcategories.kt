package com.app.tripple.model.response.experience

/**
 * An experience sub-category: the same record (id, sub_category_name...) as a council sub-category.
 */
typealias ExperienceSubcategories = com.app.tripple.model.response.coe.CouncilSubCategory
