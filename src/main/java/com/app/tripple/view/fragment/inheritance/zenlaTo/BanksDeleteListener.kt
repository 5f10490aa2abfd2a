package com.app.tripple.view.fragment.inheritance.zenlaTo

/**
 * Confirm action of the delete-record dialog on the bank form: deletes the will entry, as the
 * form's own delete button does.
 */
class BanksDeleteListener(private val fragment: BanksFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteZenlaTo(fragment.genericParam, fragment.willId)
    }
}
