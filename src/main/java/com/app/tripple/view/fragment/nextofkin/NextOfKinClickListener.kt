/*
 * NextOfKinClickListener is one click handler that serves many controls on the next-of-kin screen,
 * picking its behaviour from an integer action code fixed when it is built. It reads and changes
 * state on NextOfKinFragment: bottomSheetDialog, kinsResult, viewModel, requestParams,
 * fromChannelCache, firstLoad and actionStates. Codes 0, 1 and 8 open the bottom sheet, go back or
 * close the sheet. Codes 2 and 3 send a primary or secondary reminder only after a 24-hour gap,
 * and codes 4 to 7 forward to the fragment's kin handlers. Code 9 and every other value gather the
 * primary or secondary kin's details from kinsResult and open a cancel or remove confirmation
 * dialog.
 */
package com.app.tripple.view.fragment.nextofkin

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.NokReminderRequest
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils

/**
 * action picks the branch in onClick; codes 0 to 9 have their own branches, and any other value
 * falls through to the secondary-slot dialog branch.
 */
class NextOfKinClickListener(val fragment: NextOfKinFragment, val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the result depends only on action and the fragment's
     * current state.
     */
    override fun onClick(v: View?) {
        when(action) {
            // The safe call turns this into a no-op while the fragment has no bottom sheet.
            0 -> { fragment.bottomSheetDialog?.show() }
            // This hands off to the host activity's back handling and does nothing if the fragment
            // has no activity.
            1 -> { fragment.activity?.onBackPressed() }
            2 -> {
                // Takes the first sent request whose isPrimary is "1" and cuts its remindDate at
                // the first dot, so a value with fractional seconds matches the pattern
                // yyyy-MM-dd'T'HH:mm:ss; a null anywhere in the chain passes an empty string
                // instead. For example, a result of 23 shows the toast, while 24 or more sends the
                // reminder.
                if(AppUtils.getCurrentDateDifferenceInHours(fragment.kinsResult?.sentKinRequest?.filter { it.isPrimary == "1" }?.get(0)?.remindDate?.split(".")?.get(0) ?: "", "yyyy-MM-dd'T'HH:mm:ss") >= 24) {
                    // The "1" in NokReminderRequest is the same marker the filter above uses for
                    // the primary slot, and requestParams come from the fragment.
                    fragment.viewModel.remindKin(
                        fragment.requestParams,
                        NokReminderRequest("1")
                    )
                } else {
                    // Under 24 hours no request is made and only an error toast appears.
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.you_can_send_next_reminder_with_a_gap_of_24_hours))
                }
            }
            3 -> {
                // Same 24-hour rule, but read from the first sent request whose isPrimary is
                // "0".
                if(AppUtils.getCurrentDateDifferenceInHours(fragment.kinsResult?.sentKinRequest?.filter { it.isPrimary == "0" }?.get(0)?.remindDate?.split(".")?.get(0) ?: "", "yyyy-MM-dd'T'HH:mm:ss") >= 24) {
                    // The reminder carries "0", the marker for the secondary slot.
                    fragment.viewModel.remindKin(
                        fragment.requestParams,
                        NokReminderRequest("0")
                    )
                } else {
                    AppUtils.toastError(fragment.requireContext(), fragment.getString(R.string.you_can_send_next_reminder_with_a_gap_of_24_hours))
                }
            }
            4 -> {
                // Codes 4 and 6 both lead to onPrimaryKinClick, but only when fromChannelCache is
                // true; otherwise a generic error toast is shown.
                if(fragment.fromChannelCache)
                    fragment.onPrimaryKinClick()
                else
                    AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong))
            }
            5 -> {
                // Codes 5 and 7 lead to onSecondaryKinClick under the same fromChannelCache
                // condition.
                if(fragment.fromChannelCache)
                    fragment.onSecondaryKinClick()
                else
                    AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong))
            }
            6 -> {
                if(fragment.fromChannelCache)
                    fragment.onPrimaryKinClick()
                else
                    AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong))
            }
            7 -> {
                if(fragment.fromChannelCache)
                    fragment.onSecondaryKinClick()
                else
                    AppUtils.toastError(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong))
            }
            // Code 8 closes the sheet without touching any other state.
            8 -> { fragment.bottomSheetDialog?.dismiss() }
            9 -> {
                // firstLoad is true on this primary path and false on the secondary path, and the
                // sheet is closed before the dialog opens.
                fragment.firstLoad = true
                fragment.bottomSheetDialog?.dismiss()
                // These defaults remain when no source matches: id 0, empty picture and names, and
                // isDeceased "0".
                var reqUserId = 0
                var profilePic = ""
                var firstName = ""
                var lastName = ""
                var name = ""
                var isDeceased = "0"
                when {
                    // A linked primary kin takes precedence, and the pending requests and invites
                    // are read only when primaryKin is null.
                    fragment.kinsResult?.myKins?.primaryKin != null -> {
                        reqUserId = fragment.kinsResult?.myKins?.primaryKin?.userId ?: 0
                        profilePic = fragment.kinsResult?.myKins?.primaryKin?.profilePic ?: ""
                        firstName = fragment.kinsResult?.myKins?.primaryKin?.firstName ?: ""
                        // The elvis falls back to the current value, so a missing last name stays
                        // the empty default.
                        lastName = fragment.kinsResult?.myKins?.primaryKin?.lastName ?: lastName
                        isDeceased = fragment.kinsResult?.myKins?.primaryKin?.isDeceased ?: isDeceased
                        // name joins the raw first and last name with one space, without the null
                        // fallbacks used for the separate fields.
                        name = "${fragment.kinsResult?.myKins?.primaryKin?.firstName} ${fragment.kinsResult?.myKins?.primaryKin?.lastName}"
                    }
                    else -> {
                        // No linked kin yet: take details from pending requests, then from e-mail invites
                        isDeceased = ""
                        // Neither loop breaks, so the last matching entry wins. Because the e-mail
                        // loop runs second, a primary e-mail invite overwrites any values taken
                        // from a pending request.
                        fragment.kinsResult?.sentKinRequest?.let {
                            for(request in it) {
                                if(request.isPrimary == "1") {
                                    // In this path reqUserId holds the request's id, not the
                                    // userId used for a linked kin.
                                    reqUserId = request.id ?: 0
                                    profilePic = request.profilePic ?: ""
                                    firstName = request.fName ?: ""
                                    lastName = request.lName ?: ""
                                    isDeceased = request.isDeceased ?: "0"
                                    name = "${request.fName} ${request.lName}"
                                }
                            }
                        }
                        fragment.kinsResult?.emailRequest?.let {
                            for(request in it) {
                                if(request.isPrimary == "1") {
                                    reqUserId = request.id ?: 0
                                    firstName = request.fullName ?: ""
                                    lastName = request.fullName ?: ""
                                    name = request.fullName ?: ""
                                    // Splits on a single space and keeps only the first two parts.
                                    // "First Middle Last" gives firstName "First" and lastName
                                    // "Middle". A name without a space leaves both fields holding
                                    // the full name.
                                    if(!request.fullName.isNullOrEmpty() && request.fullName!!.contains(" ")) {
                                        firstName = request.fullName!!.split(" ")[0]
                                        lastName = request.fullName!!.split(" ")[1]
                                    }
                                    isDeceased = request.isDeceased ?: "0"
                                    // Invites supply no picture, so any picture set by a pending
                                    // request is cleared.
                                    profilePic = ""
                                }
                            }
                        }
                    }
                }
                // actionStates[0] picks cancel wording and callbacks for 0 and remove wording for
                // 1; any other value shows no dialog.
                when(fragment.actionStates[0]) {
                    0 -> {
                        // The dialog gets the display name, a message with the name formatted in,
                        // the picture, and confirm and dismiss callbacks from the fragment. It
                        // also gets the split names, the deceased flag and the id gathered above.
                        DialogUtils.selectNextOfKinDialog(
                            fragment.requireContext(),
                            name,
                            fragment.getString(R.string.are_you_sure_cancel_nok_as_primary_decision_maker, name),
                            profilePic,
                            fragment.primaryCancelConfirm(),
                            fragment.primaryCancelDismiss(),
                            firstName,
                            lastName,
                            isDeceased,
                            reqUserId,
                        )
                    }
                    1 -> {
                        DialogUtils.selectNextOfKinDialog(
                            fragment.requireContext(),
                            name,
                            fragment.getString(R.string.are_you_sure_remove_nok_as_primary_decision_maker, name),
                            profilePic,
                            fragment.primaryRemoveConfirm(),
                            fragment.primaryRemoveDismiss(),
                            firstName,
                            lastName,
                            isDeceased,
                            reqUserId
                        )
                    }
                }
            }
            else -> {
                // Mirrors the primary branch for the secondary slot, matching requests and invites
                // whose isPrimary is "0".
                fragment.firstLoad = false
                fragment.bottomSheetDialog?.dismiss()
                var reqUserId = 0
                var profilePic = ""
                var firstName = ""
                var lastName = ""
                var name = ""
                var isDeceased = "0"
                when {
                    // A linked secondary kin likewise takes precedence over pending requests and
                    // e-mail invites.
                    fragment.kinsResult?.myKins?.secondaryKin != null -> {
                        reqUserId = fragment.kinsResult?.myKins?.secondaryKin?.userId ?: 0
                        profilePic = fragment.kinsResult?.myKins?.secondaryKin?.profilePic ?: ""
                        firstName = fragment.kinsResult?.myKins?.secondaryKin?.firstName ?: ""
                        // The fallback keeps the empty default when the secondary kin has no last
                        // name.
                        lastName = fragment.kinsResult?.myKins?.secondaryKin?.lastName ?: lastName
                        isDeceased = fragment.kinsResult?.myKins?.secondaryKin?.isDeceased ?: isDeceased
                        name = "${fragment.kinsResult?.myKins?.secondaryKin?.firstName} ${fragment.kinsResult?.myKins?.secondaryKin?.lastName}"
                    }
                    else -> {
                        // No linked kin yet: take details from pending requests, then from e-mail invites
                        isDeceased = ""
                        fragment.kinsResult?.sentKinRequest?.let {
                            for(request in it) {
                                if(request.isPrimary == "0") {
                                    reqUserId = request.id ?: 0
                                    profilePic = request.profilePic ?: ""
                                    firstName = request.fName ?: ""
                                    lastName = request.lName ?: ""
                                    isDeceased = request.isDeceased ?: "0"
                                    name = "${request.fName} ${request.lName}"
                                }
                            }
                        }
                        // Runs after the request loop, so a secondary e-mail invite overwrites
                        // request values and clears the picture.
                        fragment.kinsResult?.emailRequest?.let {
                            for(request in it) {
                                if(request.isPrimary == "0") {
                                    reqUserId = request.id ?: 0
                                    firstName = request.fullName ?: ""
                                    lastName = request.fullName ?: ""
                                    name = request.fullName ?: ""
                                    // Uses the same two-part split as the primary path, so only
                                    // the first two space-separated words are kept.
                                    if(!request.fullName.isNullOrEmpty() && request.fullName!!.contains(" ")) {
                                        firstName = request.fullName!!.split(" ")[0]
                                        lastName = request.fullName!!.split(" ")[1]
                                    }
                                    isDeceased = request.isDeceased ?: "0"
                                    profilePic = ""
                                }
                            }
                        }
                    }
                }
                // actionStates[1] chooses cancel (0) or remove (1) for the secondary slot; other
                // values open nothing.
                when(fragment.actionStates[1]) {
                    0 -> {
                        DialogUtils.selectNextOfKinDialog(
                            fragment.requireContext(),
                            name,
                            fragment.getString(R.string.are_you_sure_cancel_nok_as_secondary_decision_maker, name),
                            profilePic,
                            fragment.secondaryCancelConfirm(),
                            fragment.secondaryCancelDismiss(),
                            firstName,
                            lastName,
                            isDeceased,
                            reqUserId
                        )
                    }
                    1 -> {
                        // The remove variant passes the same gathered details but uses the
                        // fragment's secondary remove confirm and dismiss callbacks.
                        DialogUtils.selectNextOfKinDialog(
                            fragment.requireContext(),
                            name,
                            fragment.getString(R.string.are_you_sure_remove_nok_as_secondary_decision_maker, name),
                            profilePic,
                            fragment.secondaryRemoveConfirm(),
                            fragment.secondaryRemoveDismiss(),
                            firstName,
                            lastName,
                            isDeceased,
                            reqUserId
                        )
                    }
                }
            }
        }
    }
}
