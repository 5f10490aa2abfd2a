/*
 * Handles taps on the community service detail screen, with one instance per control and the
 * integer action choosing the behaviour: 0 goes back, 1 opens the edit screen, 2 confirms a
 * delete, 3 shares, 4 toggles the bookmark, 5 starts a donation, and any other value opens a
 * report sheet. It reads and changes state held by the activity, such as communitiesData, binding
 * and the launchers, and sends requests through the activity's communities view model.
 */
package com.app.tripple.view.activities

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.fragment.DonationActivity
import com.app.tripple.view.fragment.ShareRecipientBottomSheetFragment
import com.app.tripple.view.fragment.otherProfile.OtherProfileReportBottomSheetFragment

@Suppress("INACCESSIBLE_TYPE")
class CommunityServiceDetailClickListener(private val activity: CommunitiesServiceDetailActivity,
    private val action:Int): View.OnClickListener {
    /*
   * Click Listener on buttons and views
   * */
    override fun onClick(v: View?) {
        when (action) {
            // The current communitiesData goes to the create screen with "from_class" set, and the
            // result comes back through the activity's activityLauncher.
            1 -> {
                val intent =
                    Intent(activity, CreateCommunityServiceActivity::class.java).putExtra(
                        "from_class", true
                    ).putExtra("COMMUNITY_DATA", activity.communitiesData)
                activity.activityLauncher.launch(intent)
            }
            2 -> {
                // The delete request runs only from the dialog's confirm action, while cancel does
                // nothing.
                DialogUtils.deleteItemDialog(
                    activity,
                    R.string.delete_services,
                    R.string.are_you_sure_you_want_to_delete_service,
                    actionDelete = {
                        activity.getCommunitiesViewModel()
                            .deleteFoundation(activity.requestParams, activity.communityId)
                    },
                    actionCancel = {},
                    positiveButton = activity.getString(R.string.ok),
                    negativeButton = activity.getString(R.string.cancel)
                )
            }
            4 -> {
                // Only an explicit 0 counts as not bookmarked, so a null isBookmarked falls into
                // the else branch and sends a "0" (remove) request.
                if (activity.communitiesData.isBookmarked != null && activity.communitiesData.isBookmarked == 0) {
                    activity.getCommunitiesViewModel()
                        .addRemoveBookMark(activity.requestParams, activity.communitiesData.id!!, "1")
                    activity.communitiesData.isBookmarked = 1
                    // The local flag and the icon selection are set right here in the click
                    // handler, so the icon flips on the tap itself.
                    activity.binding.ivBookmark.isSelected = activity.communitiesData.isBookmarked != 0
                } else {
                    activity.getCommunitiesViewModel()
                        .addRemoveBookMark(activity.requestParams, activity.communitiesData.id!!, "0")
                    activity.communitiesData.isBookmarked = 0
                    activity.binding.ivBookmark.isSelected = activity.communitiesData.isBookmarked != 0
                }
            }
            0 -> activity.onBackPressed()
            5 -> {
                // A null or empty dateAdd skips all date checks and shows the "not started" error.
                val checkStartDate = activity.communitiesData.dateAdd.isNullOrEmpty()
                if (!checkStartDate) {
                    MixPanelUtility.setNameEvent(MixPanelConstant.LOG_DONATION_COMMUNITY)
                    val start = if(activity.communitiesData.dateAdd==null) activity.communitiesData.createdDate ?: "" else activity.communitiesData.dateAdd!!
                    // If the start date check fails, the end date (dateEnd, then next_arrival,
                    // then "") decides which error to show: "already ended" if it passes, "not
                    // started" otherwise.
                    if (AppUtils.checkIfStartDate(start)) {
                        // The donation screen gets the creator's first name and user id from the
                        // first createdBy entry, with the user id falling back to 0 when createdBy
                        // is null.
                        val intent =
                            Intent(activity, DonationActivity::class.java).putExtra(
                                "COMMUNITY_ID",
                                activity.communitiesData.id
                            )
                                .putExtra(
                                    "IS_PROOF_REQUIRED",
                                    activity.communitiesData.isProofRequired
                                )
                                .putExtra("USER", activity.communitiesData.createdBy?.get(0)?.firstName)
                                .putExtra("communityTitle", activity.communitiesData.name)
                                .putExtra("user_id", activity.communitiesData.createdBy?.get(0)?.userId ?: 0)
                        activity.donationLauncher.launch(intent)
                    }else{
                        if(AppUtils.checkIfEndDate(activity.communitiesData.dateEnd?: activity.communitiesData.next_arrival ?: ""))
                            AppUtils.toastError(activity, activity.getString(R.string.this_community_service_is_already_end))
                        else
                            AppUtils.toastError(activity, activity.getString(R.string.this_community_service_is_not_started))
                    }

                } else {
                    AppUtils.toastError(
                        activity, activity.getString(R.string.this_community_service_is_not_started)
                    )
                }
            }
            3 -> {

                // A new sheet is built on each tap and replaces the activity's stored one,
                // carrying the activity's friends list and current selection.
                activity.shareRecipientBottomSheet =
                    ShareRecipientBottomSheetFragment.getInstance(
                        activity.requestParams,
                        activity.friendsList,
                        activity.selectedFriends,
                        type = "community_service",
                        postId = activity.communityId,
                        preferenceHelper = activity.preferenceHelper
                    )
                // The activity is registered for the sheet's callbacks before show, so results
                // from the sheet reach it.
                activity.shareRecipientBottomSheet.setUpCallBackForFragments(activity)
                if(!activity.shareRecipientBottomSheet.isVisible){
                    activity.shareRecipientBottomSheet.show(activity.supportFragmentManager, ShareRecipientBottomSheetFragment.TAG)
                }
            }
            else -> {
                // The reporter id comes from the stored "user_id" preference, which defaults to 0
                // when it is absent.
                val bottomSheetFragment =
                    OtherProfileReportBottomSheetFragment.getInstance(
                        activity.requestParams,
                        activity.preferenceHelper.get("user_id", 0),
                        activity.communityId,
                        3,
                        activity.preferenceHelper
                    )
                bottomSheetFragment.show(activity.supportFragmentManager, "TAG2")

            }
        }
    }
}
