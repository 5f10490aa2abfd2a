package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Confirm action of the delete-record dialog on the NFT form: deletes the will entry. */
class NftDeleteWillConfirm(private val fragment: NftFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteZenlaTo(fragment.authParams, fragment.willId)
    }
}
