/*
 * Callback that hands an updated list of council categories to a listener.
 */
package com.app.tripple.view.fragment.profile.aboutNexperience

import com.app.tripple.model.response.coe.CouncilCategory

interface UpdateCategoryList {
    fun onUpdateCategoryList(categoryList: ArrayList<CouncilCategory>)
}
