/*
 * Delete-confirmation callback: it passes the fragment's header params and the willId of the item
 * at the captured position to deleteZenlaTo, using 0 when the willId is null.
 */
package com.app.tripple.view.fragment.inheritance

import com.app.tripple.model.response.InheritedResponse

class DeleteWillAction(private val fragment: ZenlaToFragment, private val items: List<InheritedResponse>, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteZenlaTo(
            fragment.headerParams,
            items[position].willId ?: 0
        )
    }
}
