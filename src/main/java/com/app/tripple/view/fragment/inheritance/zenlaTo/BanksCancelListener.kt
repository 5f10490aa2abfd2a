package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Cancel action of the delete-record dialog on the bank form: keeps the entry. */
object BanksCancelListener : () -> Unit {
    override fun invoke() {}
}
