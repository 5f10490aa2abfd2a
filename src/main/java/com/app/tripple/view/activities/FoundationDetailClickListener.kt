/*
 * Dispatches the foundation detail screen's click actions, with each instance bound to one action
 * code. Report, share, web confirm and delete open sheets or dialogs. Bookmark flips the
 * foundation's state, donate checks dates before opening the donation screen, and any other code
 * opens the editor. The branches read from and write to FoundationDetailActivity's foundationData,
 * shareRecipientBottomSheet and binding, so the screen's view of the foundation changes here
 * before any server reply.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View

import com.app.tripple.R
import com.app.tripple.utility.AppConstants
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment

/**
 * Values not among the constants below, such as the edit code, fall to the else branch.
 */
class FoundationDetailClickListener(private val activity: FoundationDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            REPORT -> {
                // The foundation report type is passed to the report sheet along with the foundation id.
                OtherProfileReportBottomSheetFragment.getInstance(
                    activity.requestParams,
                    activity.preferenceHelper.get("user_id", 0), activity.foundationId, AppConstants.REPORT_FOUNDATION_CATEGORY,
                    activity.preferenceHelper
                ).show(activity.supportFragmentManager, "TAG2")
            }
            BACK -> activity.onBackPressed()
            SHARE -> {
                // A fresh sheet is stored on the activity each time, so the activity can reach the
                // current sheet later.
                activity.shareRecipientBottomSheet = ShareRecipientBottomSheetFragment.getInstance(
                    activity.requestParams,
                    activity.friendsList, activity.selectedFriends, false, 0, "foundation",
                    activity.foundationId, activity.preferenceHelper
                )
                // The callback is attached before show, so results from the sheet reach the
                // activity.
                activity.shareRecipientBottomSheet!!.setUpCallBackForFragments(activity)
                if (!activity.shareRecipientBottomSheet!!.isVisible)
                    activity.shareRecipientBottomSheet!!.show(activity.supportFragmentManager, ShareRecipientBottomSheetFragment.TAG)
            }
            WEB -> {
                // The confirm and cancel outcomes are handled by ConfirmListener bound to this
                // activity and by ConfirmCancelListener.
                DialogUtils.genericItemDialog(
                    activity,
                    R.string.txt_please_confirm,
                    R.string.foundation_web_msg,
                    ConfirmListener(activity),
                    ConfirmCancelListener
                )
            }
            BOOKMARK -> {
                // A null flag counts as bookmarked. For example, null or 1 sends "0" and stores 0,
                // while 0 sends "1" and stores 1.
                if (activity.foundationData.isBookmarked == null || activity.foundationData.isBookmarked != 0) {
                    activity.getFoundationViewModel().addRemoveBookMark(
                        activity.requestParams,
                        activity.foundationData.id!!,
                        "0"
                    )
                    activity.foundationData.isBookmarked = 0
                } else {
                    activity.getFoundationViewModel().addRemoveBookMark(
                        activity.requestParams,
                        activity.foundationData.id!!,
                        "1"
                    )
                    activity.foundationData.isBookmarked = 1
                }

                // The icon follows the local flag that was just set, not a server reply.
                activity.binding.ivBookmark.isSelected = activity.foundationData.isBookmarked != 0
            }
            DONATE -> {
                // Donation is blocked when createdDate is missing or when
                // AppUtils.checkIfStartDate returns false for it.
                if (activity.foundationData.createdDate.isNullOrEmpty() || !AppUtils.checkIfStartDate(
                        activity.foundationData.createdDate ?: ""
                    )
                ) {
                    // A missing date shows not_started. Otherwise checkIfEndDate picks already_end
                    // when it is true, and not_started when it is false.
                    AppUtils.toastError(activity, activity.getString(if (activity.foundationData.createdDate.isNullOrEmpty()
                    ) R.string.this_foundation_is_not_started
                    else if (AppUtils.checkIfEndDate(activity.foundationData.createdDate
                            ?: "")) R.string.this_foundation_is_already_end else R.string.this_foundation_is_not_started))
                } else {
                    val intent = Intent(activity, DonationActivity::class.java)
                    intent.putExtra("FOUNDATION_ID", activity.foundationData.id)
                    intent.putExtra("CATEGORY_ID", activity.foundationData.foundationCategoryId)
                    intent.putExtra("USER", activity.foundationData.name)
                    intent.putExtra("communityTitle", activity.foundationData.name)
                    // Setting flags to 0 clears any launch flags on this intent.
                    intent.flags = 0
                    // Request code 555 is shared with the edit branch, so both results arrive
                    // under the same code.
                    activity.startActivityForResult(intent, 555)
                }
            }
            DELETE -> {
                DialogUtils.deleteItemDialog(
                    activity,
                    R.string.delete_foundation,
                    R.string.are_you_sure_you_want_to_delete_foundation,
                    DeleteListener(activity),
                    DeleteCancelListener,
                    activity.getString(R.string.ok),
                    activity.getString(R.string.cancel)
                )
            }
            else -> {
                // Edit
                val intent = Intent(activity, CreateFoundationActivity::class.java)
                intent.putExtra("from_class", true)
                // The whole foundation object goes out under the key "1", and "from_class" set to
                // true goes with it.
                intent.putExtra("1", activity.foundationData)
                activity.startActivityForResult(intent, 555)
            }
        }
    }
    private companion object {
        /**
         * Each constant must match the action code the activity passes when it builds the
         * listener.
         */
        private const val REPORT = 0
        private const val WEB = 1
        private const val SHARE = 2
        private const val BACK = 3
        private const val BOOKMARK = 4
        private const val DELETE = 5
        private const val DONATE = 6
    }
}
