package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

/** Cancel action of the delete dialog on the event-message form: keeps the message. */
object CancelEventDeleteListener : () -> Unit {
    override fun invoke() {}
}
