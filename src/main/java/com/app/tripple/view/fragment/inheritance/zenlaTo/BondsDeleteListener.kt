package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Confirm action of the delete-record dialog on the bond form: deletes the will entry. */
class BondsDeleteListener(private val fragment: BondsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteZenlaTo(fragment.requestParams, fragment.willId)
    }
}
