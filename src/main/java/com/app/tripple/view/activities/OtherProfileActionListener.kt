/*
 * Carries out the profile action picked by the constructor's integer, so each clickable view gets
 * its own listener instance that reads and drives state held on OtherProfileActivity. Most actions
 * open a confirm dialog whose confirm lambda shows progress and then calls requestAction with a
 * fixed key such as ADD_FRIEND, UNFRIEND, UNFOLLOW, FOLLOW or BLOCK, while cancel does nothing.
 * Reporting takes two clicks: actions 4 and 9 open the report sheet and load the report types, and
 * any unlisted action value then sends the report for the selected type, so a type must be chosen
 * before that click.
 */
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
                // A deceased profile opens a separate request screen with the profile under
                // "OBJECT" instead of showing a dialog.
                if (activity.deceasedFlag=="1")
                {
                    activity.startActivity(Intent(activity, DeceasedFriendRequestActivity::class.java).putExtra("OBJECT",activity.profileResult))
                }else{
                    // The label must equal the literal "Connect"; any other text on the button
                    // makes this click do nothing.
                    if (activity.binding.tvConnect.text=="Connect") {

                        // The first name serves as both title and name, and it fills the formatted
                        // connect message.
                        DialogUtils.otherUserActionDialog(
                            activity,
                            activity.profileResult?.firstName,
                            activity.profileResult?.firstName,
                            activity.getString(R.string.connect_friend_message,
                                activity.profileResult?.firstName),
                            activity.getString(R.string.connect),
                            activity.profileResult?.profilePic, {
                                // Progress is raised before the request is sent.
                                activity.showProgress()
                                activity.requestAction("ADD_FRIEND")
                            }, {})
                    }
                }
            }
            // Delete sends UNFRIEND and block sends BLOCK through the same other-profile action.
            1 -> DialogUtils.otherUserActionDialog(
                activity,
                title = "${activity.getString(R.string.delete_connection)} ${activity.profileResult?.firstName}",
                name = "${activity.getString(R.string.delete_connection)} ${activity.profileResult?.firstName}",
                message = activity.getString(R.string.delete_connection_other_profile),
                actionText = activity.getString(R.string.delete_connection),
                profilePic = activity.profileResult?.profilePic, action = {
                    activity.showProgress()
                    activity.requestAction("UNFRIEND")
                }, actionCancel = {
                }
            )
            // Action 2 builds its title and name as "<unfollow text> <first name>", and a null
            // profileResult turns the name part into "null".
            2 -> DialogUtils.otherUserActionDialog(
                activity,
                title = "${activity.getString(R.string.unfollow)} ${activity.profileResult?.firstName}",
                name = "${activity.getString(R.string.unfollow)} ${activity.profileResult?.firstName}",
                message = activity.getString(R.string.unfollow_friend_other_profile,
                    activity.profileResult?.firstName),
                actionText = activity.getString(R.string.unfollow),
                profilePic = activity.profileResult?.profilePic, action = {
                    activity.showProgress()
                    activity.requestAction("UNFOLLOW")
                }, {}
            )
            // Actions 3 and 8 build the same block dialog, so both views end in the BLOCK request.
            3 -> DialogUtils.otherUserActionDialog(
                activity,
                "${activity.getString(R.string.block)} ${activity.profileResult?.firstName}",
                "${activity.getString(R.string.block)} ${activity.profileResult?.firstName}",
                activity.getString(R.string.block_friend_other_profile),
                activity.getString(R.string.block),
                activity.profileResult?.profilePic, {
                    activity.showProgress()
                    activity.requestAction("BLOCK")
                },{}
            )
            4 -> {
                // The guard keeps a second click from reloading the list while the sheet is open.
                if (!activity.reportBottomSheetDialog.isShowing)
                {
                    activity.reportBottomSheetDialog.show()

                     activity.reportAdapter.submitList(activity.reportTypes)
                     // Runs after submitList so the adapter redraws with the report types just
                     // given.
                     activity.reportAdapter.refreshAdapter()

                }
            }
            // On confirm, the user is marked as passed away.
            5 -> DialogUtils.markAsPassedActionDialog(activity,activity.profileResult?.firstName,activity.profileResult?.profilePic,{
                activity.showProgress()
                // The request runs only when userId is non-null.
                activity.userId?.let { activity.sendUserToNextOfKin(it) }
            }){}
            6 -> {
                // Unlike action 0, this joins first and last name with a space, e.g. "Ann Lee",
                // and skips the deceased and label checks.
                val name = "${activity.profileResult?.firstName} ${activity.profileResult?.lastName}"
                DialogUtils.otherUserActionDialog(
                    activity,
                    name,
                    name,
                    activity.getString(R.string.connect_friend_message,
                        name),
                    activity.getString(R.string.connect),
                    activity.profileResult?.profilePic, {
                        activity.showProgress()
                        activity.requestAction("ADD_FRIEND")
                    }, {}
                )

            }
            7 -> {
                // The title and name use the full name, but the follow message uses only the first
                // name.
                val name = "${activity.profileResult?.firstName} ${activity.profileResult?.lastName}"
                val msg1 = "${activity.profileResult?.firstName} ${activity.profileResult?.lastName}"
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
                        activity.showProgress()
                        activity.requestAction("FOLLOW")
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
                    activity.showProgress()
                    activity.requestAction("BLOCK")
                },{}
            )
            9 -> {
                // Same as action 4, with reportLayoutVisibility(false) called after the list is
                // loaded.
                if (!activity.reportBottomSheetDialog.isShowing)
                {
                    activity.reportBottomSheetDialog.show()

                    activity.reportAdapter.submitList(activity.reportTypes)
                    activity.reportAdapter.refreshAdapter()
                    activity.reportLayoutVisibility(false)
                }
            }
            else ->
            {
                // Reached by any action value not listed above; userId and the selected report
                // type must both be non-null here, or the !! operators throw a
                // NullPointerException.
                val reportRequest = ReportRequest(activity.userId!!,
                    activity.selectedReportType?.id!!
                )
                // The report goes through the view model with the activity's requestParams.
                activity.otherProfileViewModel.reportUser(activity.requestParams, reportRequest)
            }
        }
    }

}
