package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.timed

import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest

/** Confirm action of the delete dialog on the timed-message form: deletes the message shown. */
class DeleteTimedMessageListener(private val activity: AddTimeMessageActivity2) : () -> Unit {
    override fun invoke() {
        activity.futureMessageViewModel.deleteTimedFutureMessageResponse(
            activity.requestHeaders,
            DeleteAutoMessageRequest(activity.futureMessage?.id)
        )
    }
}
