/*
 * Handles the buttons on the add or edit auto message screen, with the action chosen by index: 0
 * saves, 1 opens the recipient picker, 2 and 3 cancel, and any other index asks to delete. Saving
 * splits the selected recipients into member ids and non-member entries, then either updates the
 * existing message or posts a new one through the activity's view model, depending on whether the
 * activity holds existing data.
 */
package com.app.tripple.view.fragment.inheritance.zenlaTo.futuremessage.auto

import android.app.Activity
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.PostAutoMessageRequest
import com.app.tripple.model.request.UpdateAutoMessageRequest
import com.app.tripple.model.response.coe.NonMembersData
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.fragment.RecipientBottomFragment

class AutoMessageClickListener(private val activity: AddAutoMessageActivity2, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                activity.showProgress()
                // ids of the selected recipients; non-members have id 0
                val selectedIds: List<Int> = activity.selectedRecipients.map { it.id ?: 0 }
                // Only nonzero ids count as members; for ids [5, 0, null] the list becomes [5].
                val filteredFamilyId: List<Int> = selectedIds.filter { id -> id != 0 }
                // With no recipients selected, selectedNonMembers is not cleared and keeps its
                // earlier contents.
                if (activity.selectedRecipients.isNotEmpty()) {
                    activity.selectedNonMembers.clear()
                    for (i in activity.selectedRecipients.indices) {
                        // Only an id of exactly 0 counts as a non-member, so a recipient with a
                        // null id ends up in neither list.
                        if (activity.selectedRecipients[i].id == 0) {
                            val data = NonMembersData(activity.selectedRecipients[i].id, activity.selectedRecipients[i].fName ?: "", activity.selectedRecipients[i].lastName ?: "",
                                activity.selectedRecipients[i].email ?: ""
                            )
                            // Skips an entry equal to one already in the list, so duplicate
                            // recipients are sent once.
                            if (!activity.selectedNonMembers.contains(data))
                                activity.selectedNonMembers.add(data)
                        }
                    }
                }
                // A non-null data means an existing message is being edited; its id must be
                // non-null, or the !! throws.
                if (activity.data != null) {
                  //update flow
                    activity.futureMessageViewModel.updateAutoMessageResponse(
                        activity.requestParams,
                        UpdateAutoMessageRequest(activity.binding.etPromt.text.toString(),
                            activity.data?.id!!, filteredFamilyId, activity.binding.etReply.text.toString(), activity.selectedNonMembers)
                    )
                } else {
                  //post call flow
                    activity.futureMessageViewModel.postFutureMessageResponse(
                        activity.requestParams,
                        PostAutoMessageRequest(activity.binding.etReply.text.toString(), null, activity.binding.etPromt.text.toString(), filteredFamilyId, activity.selectedNonMembers)
                    )
                }
            }
            // Creates a new sheet on each tap, seeded with the current selection, and registers
            // the activity for its callbacks before showing it.
            1 -> {
                //Declare and Initialize the recipientBottomSheet
                activity.recipientBottomFragment = RecipientBottomFragment.getInstance(
                    activity.requestParams,
                    activity.familyList,
                    activity.friendsList,
                    activity.selectedRecipients,
                    dialogTitle = R.string.choose_recipient_s
                )
                activity.recipientBottomFragment?.setUpCallBackForFragments(activity)
                if (activity.recipientBottomFragment?.isVisible != true) {
                    activity.recipientBottomFragment?.show(activity.supportFragmentManager, RecipientBottomFragment.TAG)
                }
            }

            // Both indices leave the screen with RESULT_CANCELED, so the caller sees nothing
            // saved.
            2, 3 -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            else -> {
                // The remaining indices open a delete confirmation: confirming runs
                // AutoMessageDeleteConfirm for this activity, and cancelling runs
                // AutoMessageDeleteCancel.
                DialogUtils.deleteItemDialog(
                    activity,
                    R.string.delete_record,
                    R.string.txt_delete_auto_message,
                    AutoMessageDeleteConfirm(activity),
                    AutoMessageDeleteCancel
                )
            }
        }
    }
}
