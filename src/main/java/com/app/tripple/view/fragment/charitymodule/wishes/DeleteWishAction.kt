package com.app.tripple.view.fragment.charitymodule.wishes

import com.app.tripple.R
import com.app.tripple.view.base.BaseActivity

/**
 * Confirm action of the create screen's delete dialog: deletes the wish being edited, as the
 * screen's delete button does. Without a loaded wish nothing is sent.
 */
internal class DeleteWishAction(private val fragment: FragmentCreateWish) : () -> Unit {
    override fun invoke() {
        val wishId = fragment.data?.id ?: return
        (fragment.activity as BaseActivity<*>?)?.showProgressMessage(fragment.resources.getString(R.string.loading))
        fragment.wishesViewModel.deleteWishes(fragment.requestParams, wishId)
    }
}
