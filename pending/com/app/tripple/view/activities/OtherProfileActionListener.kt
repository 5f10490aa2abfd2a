package com.app.tripple.view.activities

import android.content.Intent
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.ReportRequest
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.deceased.DeceasedFriendRequestActivity

// Each action value stands for one clickable view of the other profile screen.
class OtherProfileActionListener(private val activity: OtherProfileActivity,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action)
        {
            0 -> {
                // A deceasedFlag of "1" opens the deceased request screen in place of the connect
                // dialog.
                if (activity.deceasedFlag=="1")
                {
                    activity.startActivity(Intent(activity, DeceasedFriendRequestActivity::class.java).putExtra("OBJECT",activity.profileResult))
                }else{
                    // This compares the shown label to the literal "Connect". Any other label text
                    // makes this click do nothing.
                    if (activity.binding.tvConnect.text=="Connect") {

                        // The first name is used for both titles. A null first name is formatted
                        // as "null" in the message.
                        DialogUtils.otherUserActionDialog(
                            activity,
                            activity.profileResult?.firstName,
                            activity.profileResult?.firstName,
                            activity.getString(R.string.connect_friend_message,
                                activity.profileResult?.firstName),
                            activity.getString(R.string.connect),
                            activity.profileResult?.profilePic, {
                                // The progress bar is shown only after confirm, just before the
                                // request.
                                activity.showProgressBar()
                                activity.viewModel.friendAction(
                                    activity.requestParams,
                                    activity.userId
                                )
                            }, {})
                    }
                }
            }
            // Delete and block share blockDeleteFriend and differ only in the constant passed.
            1 -> DialogUtils.otherUserActionDialog(
                activity,
                title1 = "${activity.getString(R.string.delete_connection)} ${activity.profileResult?.firstName}",
                title2 = "${activity.getString(R.string.delete_connection)} ${activity.profileResult?.firstName}",
                desc = activity.getString(R.string.delete_connection_other_profile),
                btnName = activity.getString(R.string.delete_connection),
                profilePic = activity.profileResult?.profilePic, positive = {
                    activity.showProgressBar()
                    activity.viewModel.blockDeleteFriend(activity.requestParams, activity.userId, Constant.DELETE)
                }, negative = {
                }
            )
            2 -> DialogUtils.otherUserActionDialog(
                activity,
                title1 = "${activity.getString(R.string.unfollow)} ${activity.profileResult?.firstName}",
                title2 = "${activity.getString(R.string.unfollow)} ${activity.profileResult?.firstName}",
                desc = activity.getString(R.string.unfollow_friend_other_profile,
                    activity.profileResult?.firstName),
                btnName = activity.getString(R.string.unfollow),
                profilePic = activity.profileResult?.profilePic, positive = {
                    activity.showProgressBar()
                    activity.viewModel.followUnFollow(
                        activity.requestParams,
                        activity.userId,
                        Constant.UN_FOLLOW
                    )
                }, {}
            )
            // Actions 3 and 8 run the same block flow, so both views behave alike.
            3 -> DialogUtils.otherUserActionDialog(
                activity,
                "${activity.getString(R.string.block)} ${activity.profileResult?.firstName}",
                "${activity.getString(R.string.block)} ${activity.profileResult?.firstName}",
                activity.getString(R.string.block_friend_other_profile),
                activity.getString(R.string.block),
                activity.profileResult?.profilePic, {
                    activity.showProgressBar()
                    activity.viewModel.blockDeleteFriend(activity.requestParams, activity.userId, Constant.BLOCK)
                },{}
            )
            4 -> {
                // The report list is resubmitted and refreshed each time the sheet opens, but only
                // if the sheet is not already showing.
                if (!activity.reportBottomSheetDialog.isShowing)
                {
                    activity.reportBottomSheetDialog.show()

                     activity.reportAdapter.submitList(activity.reportTypes)
                     activity.reportAdapter.refreshAdapter()

                }
            }
            // On confirm, marking the user as passed calls profileSalutation for this user.
            5 -> DialogUtils.markAsPassedActionDialog(activity,activity.profileResult?.firstName,activity.profileResult?.profilePic,{
                activity.showProgressBar()
                activity.viewModel.profileSalutation(activity.requestParams,activity.userId)
            }){}
            6 -> {
                // A missing last name shows as text: "Ann" with null gives "Ann null".
                val name = "${activity.profileResult?.firstName} ${activity.profileResult?.lastName}"
                DialogUtils.otherUserActionDialog(
                    activity,
                    name,
                    name,
                    activity.getString(R.string.connect_friend_message,
                        name),
                    activity.getString(R.string.connect),
                    activity.profileResult?.profilePic, {
                        activity.showProgressBar()
                        activity.viewModel.friendAction(
                            activity.requestParams,
                            activity.userId
                        )
                    }, {}
                )

            }
            7 -> {
                val name = "${activity.profileResult?.firstName} ${activity.profileResult?.lastName}"
                val msg1 = "${activity.profileResult?.firstName} ${activity.profileResult?.lastName}"
                // The follow message uses only the first name, while the titles use the full name.
                val msg2 = activity.getString(R.string.follow_friend_message, activity.profileResult?.firstName)
                val alertMsg = activity.getString(R.string.follow)
                val profilePic = activity.profileResult?.profilePic
                DialogUtils.otherUserActionDialog(
                    activity,
                    name,
                    msg1,
                    msg2,
                    alertMsg,
                    profilePic, {
                        activity.showProgressBar()
                        activity.viewModel.followUnFollow(
                            activity.requestParams,
                            activity.userId,
                            Constant.FOLLOW
                        )
                    }, {}
                )

            }
            8 -> DialogUtils.otherUserActionDialog(
                activity,
                "${activity.getString(R.string.block)} ${activity.profileResult?.firstName}",
                "${activity.getString(R.string.block)} ${activity.profileResult?.firstName}",
                activity.getString(R.string.block_friend_other_profile),
                activity.getString(R.string.block),
                activity.profileResult?.profilePic, {
                    activity.showProgressBar()
                    activity.viewModel.blockDeleteFriend(activity.requestParams, activity.userId, Constant.BLOCK)
                },{}
            )
            9 -> {
                if (!activity.reportBottomSheetDialog.isShowing)
                {
                    activity.reportBottomSheetDialog.show()

                    activity.reportAdapter.submitList(activity.reportTypes)
                    activity.reportAdapter.refreshAdapter()
                    // This matches action 4 except that the report layout is also hidden.
                    activity.reportLayoutVisibility(false)
                }
            }
            else ->
            {
                // Both the user id and the selected report type id must be non-null, or this
                // throws before the report is sent. No progress bar is shown here.
                val reportRequest = ReportRequest(activity.userId!!,
                    activity.selectedReportType?.id!!
                )
                activity.viewModel.reportUser(activity.requestParams, reportRequest)
            }
        }
    }

}
