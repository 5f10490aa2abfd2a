package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

/** Cancel action of the delete dialog on the timed-message form: keeps the message. */
object CancelTimedDeleteListener : () -> Unit {
    override fun invoke() {}
}
