package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Cancel action of the delete-record dialog on the bond form: keeps the entry. */
object BondsCancelListener : () -> Unit {
    override fun invoke() {}
}
