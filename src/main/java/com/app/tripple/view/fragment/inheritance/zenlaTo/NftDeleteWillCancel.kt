package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Cancel action of the delete-record dialog on the NFT form: keeps the entry. */
object NftDeleteWillCancel : () -> Unit {
    override fun invoke() {}
}
