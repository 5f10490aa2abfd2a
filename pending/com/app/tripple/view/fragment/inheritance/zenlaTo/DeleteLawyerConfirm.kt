package com.app.tripple.view.fragment.inheritance.zenlaTo

/** Confirm action of the delete-lawyer dialog: deletes the lawyer, as the delete button does. */
class DeleteLawyerConfirm(private val activity: LawyerActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.deleteLawyerDetails(activity.requestParams, activity.lawyerId ?: 0)
    }
}
