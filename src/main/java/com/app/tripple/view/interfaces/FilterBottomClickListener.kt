/*
 * Declares one callback that hands over a whole set of filter choices in a single call. The
 * choices are integer flags, a location name and address with coordinates and a place id, a
 * mutable list of selected FoundationCategories, and a final integer flag.
 */
package com.app.tripple.view.interfaces

import com.app.tripple.model.response.foundation_list.FoundationCategories

interface FilterBottomClickListener {
     fun onFilterDoneClick(createdByMe: Int,
                                   servedByMe: Int,
                                   nok: Int,
                                   location: String,
                                   address: String,
                                   latitude: Double,
                                   longitude: Double,
                                   placeId: String,
                                   categoriesSelectedLit: MutableList<FoundationCategories>,
                                   isAssignedToMe: Int)
}
