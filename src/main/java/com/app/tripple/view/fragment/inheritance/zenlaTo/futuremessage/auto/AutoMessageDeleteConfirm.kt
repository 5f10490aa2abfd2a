package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto

import com.app.tripple.model.request.zenlaTo.DeleteAutoMessageRequest

/** Confirm action of the delete dialog on the auto-message form: deletes the message shown. */
class AutoMessageDeleteConfirm(private val activity: AddAutoMessageActivity2) : () -> Unit {
    override fun invoke() {
        activity.futureMessageViewModel.deleteAutoMessageResponse(
            activity.requestParams,
            DeleteAutoMessageRequest(activity.data?.id)
        )
    }
}
