package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Confirm action of the delete-record dialog on the cellphone form: deletes the will entry. */
class CellphoneDeleteListener(private val fragment: CellphoneFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteZenlaTo(fragment.requestParams, fragment.itemId)
    }
}
