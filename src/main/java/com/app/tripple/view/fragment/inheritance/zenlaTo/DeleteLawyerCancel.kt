package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Cancel action of the delete-lawyer dialog: keeps the lawyer. */
object DeleteLawyerCancel : () -> Unit {
    override fun invoke() {}
}
