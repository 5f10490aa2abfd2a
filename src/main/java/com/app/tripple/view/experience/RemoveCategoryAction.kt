/*
 * Action that asks the adapter's listener to remove a category, passing the holder's position at
 * call time and the row's data.
 */
package com.app.tripple.view.experience

import com.app.tripple.model.response.profile.AddExperienceData

internal class RemoveCategoryAction(
    private val adapter: AddExperienceAdapter,
    private val data: AddExperienceData?,
    private val holder: AddExperienceAdapter.ProfileAddExperienceViewHolder,
) : () -> Unit {
    override fun invoke() {
        adapter.clickListener.onCategoryRemove(holder.absoluteAdapterPosition, data)
    }
}
