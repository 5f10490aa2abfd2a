package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.event

import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest

/** Confirm action of the delete dialog on the event-message form: deletes the message shown. */
class DeleteEventMessageListener(private val activity: AddEventMessageActivity2) : () -> Unit {
    override fun invoke() {
        activity.futureMessageViewModel.deleteEventFutureMessageResponse(
            activity.requestParams,
            DeleteAutoMessageRequest(activity.data?.id)
        )
    }
}
