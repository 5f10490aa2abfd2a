package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Cancel action of the delete-record dialog on the cellphone form: keeps the entry. */
object CellphoneCancelListener : () -> Unit {
    override fun invoke() {}
}
