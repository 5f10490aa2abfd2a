package com.app.tripple.view.fragment.charitymodule.communities

import android.app.Dialog
import com.app.tripple.model.response.foundation_list.FoundationCategories
import com.app.tripple.view.activities.CreateCommunityServiceActivity
import com.app.tripple.view.activities.CreateFoundationActivity
import com.app.tripple.view.activities.CreateFundraiserActivity
import com.app.tripple.view.fragment.charitymodule.foundation.FoundationCategoryAdapter
import com.app.tripple.view.fragment.charitymodule.foundation.FragmentCreateFoundation

/**
 * A tap on a row of the category sheet of a create or edit screen (foundation, fundraiser or
 * community service): the screen takes the category's id and shows its name, its post button
 * follows the form's state, and the sheet closes.
 */
class CategoryBottomSheetCallback private constructor(
    private val categories: () -> List<FoundationCategories>?,
    private val dialog: Dialog,
    private val pick: (FoundationCategories) -> Unit
) : FoundationCategoryAdapter.RecyclerItemClick {

    constructor(activity: CreateFoundationActivity, dialog: Dialog) : this({ activity.categories }, dialog, {
        activity.selectedCategoryId = it.id
        activity.binding.tvCategory.text = it.categoryName
        activity.updatePostButton(activity.isFormValid())
    })

    constructor(activity: CreateFundraiserActivity, dialog: Dialog) : this({ activity.categories }, dialog, {
        activity.selectedCategoryId = it.id
        activity.binding.tvCategory.text = it.categoryName
        activity.updateSubmitButton(activity.isFormValid())
    })

    constructor(activity: CreateCommunityServiceActivity, dialog: Dialog) : this({ activity.categories }, dialog, {
        activity.foundationCategoryId = it.id
        activity.binding.tvCategory.text = it.categoryName
        activity.updatePostButtonState(activity.isFormValid())
    })

    constructor(fragment: FragmentCreateFoundation, dialog: Dialog) : this({ fragment.categories }, dialog, {
        fragment.selectedCategoryId = it.id
        fragment.binding.tvCategory.text = it.categoryName
        fragment.updatePostButtonState(fragment.isFormValid())
    })

    constructor(fragment: FragmentCreateFundraiser, dialog: Dialog) : this({ fragment.categories }, dialog, {
        fragment.selectedCategoryId = it.id
        fragment.binding.tvCategory.text = it.categoryName
        fragment.updatePostButton(fragment.isFormValid())
    })

    constructor(fragment: FragmentCreateCommunity, dialog: Dialog) : this({ fragment.categories }, dialog, {
        fragment.setSelectedCategoryId(it.id)
        fragment.binding.tvCategory.text = it.categoryName
        fragment.updatePostButton(fragment.isFormValid())
    })

    override fun onItemClick(position: Int?) {
        val category = position?.let { categories()?.getOrNull(it) } ?: return
        pick(category)
        dialog.dismiss()
    }
}
