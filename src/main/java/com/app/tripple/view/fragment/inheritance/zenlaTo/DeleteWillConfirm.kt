package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Confirm action of the delete-record dialog on the insurance form: deletes the will entry. */
class DeleteWillConfirm(private val fragment: InsuranceFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteZenlaTo(fragment.requestParams, fragment.willId)
    }
}
