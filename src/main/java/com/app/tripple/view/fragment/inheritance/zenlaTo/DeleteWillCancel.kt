package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Cancel action of the delete-record dialog on the insurance form: keeps the entry. */
object DeleteWillCancel : () -> Unit {
    override fun invoke() {}
}
