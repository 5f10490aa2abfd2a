/*
 * Deletes the entry at position i through the fragment's view model, choosing the request by entry
 * kind. An entry whose subcategory name contains "possession" and has charities is deleted by
 * passing its userId as delCharityId with is_registered_user true. Every other entry passes its
 * userId and its own registration flag.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.PeopleResponse

internal class SetUpRecyclerViewItemAction(
    private val i: Int,
    private val fragment: ZenlaToFragment,
    private val list: List<PeopleResponse>
) : () -> kotlin.Unit {

    override fun invoke() {
        // This is a case-sensitive substring test, so "possessions" matches but "Possession" does
        // not. An out-of-range i throws.
        if (list[i].displaySubcategoryName.contains("possession")) {
            if (!list[i].charities.isNullOrEmpty()) {
                fragment.viewModel.deleteZenlaToUser(
                    headerRequest = fragment.headerParams,
                    is_registered_user = true,
                    delCharityId = list[i].userId
                )
            } else {
                fragment.viewModel.deleteZenlaToUser(
                    headerRequest = fragment.headerParams,
                    userId = list[i].userId,
                    is_registered_user = list[i].is_registered_user,
                )
            }
        } else
            fragment.viewModel.deleteZenlaToUser(
                headerRequest = fragment.headerParams,
                userId = list[i].userId,
                is_registered_user = list[i].is_registered_user,
            )
    }

}
