package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto

/** Cancel action of the delete dialog on the auto-message form: keeps the message. */
object AutoMessageDeleteCancel : () -> Unit {
    override fun invoke() {}
}
