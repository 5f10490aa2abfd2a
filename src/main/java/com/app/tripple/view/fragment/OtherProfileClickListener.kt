/*
 * Routes taps on the other-user profile screen to one behavior, chosen by the integer actionId
 * given at construction, so a single listener class serves many views. Each branch reads state
 * held on OtherProfileFragment, such as profile data, flags, the view model, result launchers and
 * bottom sheets. A branch then goes back, starts an activity, calls the view model, or opens a
 * DialogUtils confirmation dialog. Each dialog gets a confirm and a dismiss action object built
 * from the fragment, and those objects do the follow-up work. Most branches call requireActivity,
 * getString or context, so the fragment must be attached when a click arrives.
 */
package com.app.tripple.view.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.app.tripple.R
import com.app.tripple.model.request.ReportRequest
import com.app.tripple.utility.DialogUtils
import com.app.tripple.view.activities.chat.ChatActivity
import com.app.tripple.view.activities.chat.VideoPlayerActivity
import com.app.tripple.view.activities.deceased.DeceasedFriendRequestActivity

/**
 * Keeps a reference to the fragment for as long as the listener is set on a view, and actionId is
 * fixed, so changing a view's behavior needs a new listener.
 */
class OtherProfileClickListener(
    val fragment: OtherProfileFragment,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view is read only by id 9, which casts it to TextView; every other branch
     * ignores it.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Posting updated=true under "profile_request" before going back lets a listener
                // registered for that key learn the profile changed.
                fragment.setFragmentResult(
                    "profile_request",
                    bundleOf("updated" to true)
                )
                fragment.requireActivity().onBackPressed()
            }
            // While profileDetails is still null the tap does nothing, so taps before the profile
            // loads are dropped.
            1 -> if (fragment.profileDetails != null) {
                val intent = Intent(fragment.requireActivity(), ChatActivity::class.java)
                intent.putExtra("other_user_id", fragment.userId)
                // Missing names are sent as empty strings rather than as absent extras.
                intent.putExtra("first_name", fragment.profileDetails?.firstName ?: "")
                intent.putExtra("last_name", fragment.profileDetails?.lastName ?: "")
                // The profile picture goes under a key that is itself a URL string, so
                // ChatActivity must read it with exactly the same key.
                intent.putExtra(
                    "https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image",
                    fragment.profileDetails?.profilePic ?: ""
                )
                // A missing deceased flag defaults to the string "0", not to a number.
                intent.putExtra(
                    "isDeceased",
                    fragment.profileDetails?.isDeceased ?: "0"
                )
                // Sent as a Long, so the receiver must read it with getLongExtra.
                intent.putExtra("timeToken", 0L)
                intent.putExtra("other_access_token", fragment.text)
                // Launching through resultLauncher routes ChatActivity's result back to the
                // fragment's registered callback.
                fragment.resultLauncher.launch(intent)
            }
            2 -> {
                fragment.let { frag ->
                    val name =
                        "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                    // Title and user name are both the full name; confirming runs
                    // OtherProfileDeleteMemberAction, dismissing runs OtherProfileDismissSheetOne.
                    DialogUtils.otherUserActionDialog(
                        frag.context,
                        name,
                        name,
                        frag.getString(R.string.remove_from_family_other_profile, name),
                        frag.getString(R.string.remove), frag.otherUserProfile?.profilePic,
                        OtherProfileDeleteMemberAction(frag), OtherProfileDismissSheetOne(frag)
                    )
                }
            }
            3 -> {
                fragment.let { frag ->
                    val request = ReportRequest(frag.userId, frag.selectedReportType?.id!!)
                    // The report is sent through the view model together with the fragment's
                    // authParams.
                    frag.otherProfileViewModel.reportUser(frag.authParams, request)
                }
            }
            4 -> {
                fragment.let { frag ->
                    if (frag.deceasedStatus != "2" && !frag.isKin) {
                        val name =
                            "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                        // Pronoun used in the confirmation message
                        val pronoun = if (frag.otherUserProfile?.gender.equals("Male", ignoreCase = true)) "he"
                        else if (frag.otherUserProfile?.gender.equals("Female", ignoreCase = true)) "she"
                        else "they"
                        // The pronoun comparison ignores case, so "MALE" gives "he"; a null or
                        // other gender gives "they", because equals on a null receiver returns
                        // false here.
                        DialogUtils.otherUserActionDialog(
                            frag.context,
                            frag.getString(R.string.unfriend) + " " + name,
                            name,
                            frag.getString(R.string.delete_connection_other_profile, name, pronoun),
                            frag.getString(R.string.unfriend), frag.otherUserProfile?.profilePic,
                            OtherProfileUnfriendAction(frag), OtherProfileDismissSheetTwo(frag)
                        )
                    }
                }
            }
            5 -> {
                fragment.let { frag ->
                    val name =
                        "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                    // Unlike the other dialogs, the message is formatted with the first name only.
                    DialogUtils.otherUserActionDialog(
                        frag.context,
                        name,
                        name,
                        frag.getString(
                            R.string.unfollow_friend_other_profile,
                            frag.otherUserProfile?.firstName
                        ),
                        frag.getString(R.string.unfollow), frag.otherUserProfile?.profilePic,
                        OtherProfileUnfollowAction(frag), OtherProfileDismissSheetThree(frag)
                    )
                }
            }
            9 -> {
                fragment.let { frag ->
                    val v1 = v as TextView
                    // Both branches below assign every one of these vals, which lets them be
                    // declared without initial values.
                    val userName: String?
                    val dsc: String
                    val positiveBtnCount: String
                    val actionOne: () -> Unit
                    val actionTwo: () -> Unit
                    val addTo: String?
                    val name =
                        "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                    // The choice rests on the button's current label: text equal to the connect
                    // string opens the connect dialog, and any other text is treated as a pending
                    // request that can be cancelled.
                    if (v1.text == frag.getString(R.string.connect)) {
                        userName = name
                        dsc = frag.getString(R.string.connect_friend_message, name)
                        positiveBtnCount = frag.getString(R.string.connect)
                        actionOne = OtherProfileActionSheetConnectAction(frag)
                        actionTwo = OtherProfileActionSheetConnectCancelAction()
                        addTo = frag.otherUserProfile?.profilePic
                    } else {
                        userName = name
                        // userName was just set to name, so the message shows the same full name
                        // as the title.
                        dsc = frag.getString(R.string.cancel_request_message, userName)
                        positiveBtnCount = frag.getString(R.string.cancel_request)
                        actionOne = OtherProfileActionSheetCancelRequestAction(frag)
                        actionTwo = OtherProfileActionSheetKeepRequestAction(frag)
                        addTo = frag.otherUserProfile?.profilePic
                    }
                    DialogUtils.otherUserActionDialog(
                        frag.context,
                        name,
                        userName,
                        dsc,
                        positiveBtnCount,
                        addTo,
                        actionOne,
                        actionTwo
                    )
                }
            }
            0x6 -> {
                fragment.let { frag ->
                    val name =
                        "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                    // isBlocked is true only when the field is exactly 0. For example, 0 gives the
                    // block dialog, while 1 or null gives the unblock dialog.
                    val isBlocked = (frag.otherUserProfile?.isBlocked != null && frag.otherUserProfile?.isBlocked == 0)
                    // Title, message, button text and both actions all switch on the same flag, so
                    // each dialog shows one consistent block or unblock variant.
                    DialogUtils.otherUserActionDialog(
                        frag.context,
                        if (isBlocked) frag.getString(R.string.block) + " " + name else name,
                        name,
                        if (isBlocked) frag.getString(R.string.block_friend_other_profile) else frag.getString(
                            R.string.unblock_user_message, name
                        ),
                        if (isBlocked) frag.getString(R.string.block) else frag.getString(R.string.unblock_user),
                        frag.otherUserProfile?.profilePic,
                        if (isBlocked) OtherProfileBlockAction(frag) else OtherProfileConnectedSheetUnblockAction(frag),
                        if (isBlocked) OtherProfileDismissSheetFour(frag) else OtherProfileConnectedSheetUnblockCancelAction(frag),
                    )
                }
            }
            0x7 -> {
                fragment.let { frag ->
                    if (!frag.reportBottomSheetDialog.isShowing) {
                        frag.reportBottomSheetDialog.show()
                        frag.reportAdapter.submitList(frag.reportTypes)
                        // refreshAdapter runs after submitList so the adapter redraws with the
                        // newly supplied report types.
                        frag.reportAdapter.refreshAdapter()
                    }
                }
            }
            0x8 -> {
                // Each name part gets a capital first letter, so "jane doe" shows as "Jane Doe";
                // the rest of each part is left unchanged.
                fragment.let { frag ->
                    val name = "${frag.otherUserProfile?.firstName?.replaceFirstChar { char ->
                        char.titlecase() }} ${frag.otherUserProfile?.lastName?.replaceFirstChar {
                            char -> char.titlecase() }}"
                    // Kin users get the next-of-kin role dialog, which also receives the gender;
                    // everyone else gets the plain mark-as-passed dialog.
                    if(frag.isKin) {
                        DialogUtils.markAsNextOfKinRole(
                            frag.context, name,
                            frag.otherUserProfile?.profilePic, frag.otherUserProfile?.gender,
                            OtherProfileKinRoleMarkPassedAction(fragment), OtherProfileKinRoleCancelAction(fragment)
                    )} else {
                        DialogUtils.markAsPassedActionDialog(
                            frag.context, name,
                            frag.otherUserProfile?.profilePic,
                            OtherProfileMarkPassedAction(fragment), OtherProfileMarkPassedCancelAction(fragment)
                        )
                    }
                }
            }
            0xa -> {
                fragment.let { frag ->
                    val name =
                        "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                    // Confirming runs OtherProfileFollowAction; the cancel action is built without
                    // the fragment.
                    DialogUtils.otherUserActionDialog(
                        frag.context, name, name,
                        frag.getString(R.string.follow_friend_message, name),
                        frag.getString(R.string.follow), frag.otherUserProfile?.profilePic,
                        OtherProfileFollowAction(frag), OtherProfileFollowCancelAction()
                    )
                }
            }
            0xb -> {
                fragment.let { frag ->
                    val name =
                        "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                    // Same flag rule as id 6, but it wires the action-sheet variants of the block
                    // and unblock actions.
                    val isBlocked = (frag.otherUserProfile?.isBlocked != null && frag.otherUserProfile?.isBlocked == 0)
                    DialogUtils.otherUserActionDialog(
                        frag.context,
                        if (isBlocked) frag.getString(R.string.block) + " " + name else name,
                        name,
                        if (isBlocked) frag.getString(R.string.block_friend_other_profile) else frag.getString(
                            R.string.unblock_user_message, name
                        ),
                        if (isBlocked) frag.getString(R.string.block) else frag.getString(R.string.unblock_user),
                        frag.otherUserProfile?.profilePic,
                        if (isBlocked) OtherProfileActionSheetBlockAction(frag) else OtherProfileActionSheetUnblockAction(frag),
                        if (isBlocked) OtherProfileActionSheetBlockCancelAction(frag) else OtherProfileActionSheetUnblockCancelAction(frag),
                    )
                }
            }
            0xc -> {
                fragment.let { frag ->
                    if (!frag.reportBottomSheetDialog.isShowing) {
                        frag.reportBottomSheetDialog.show()
                        frag.reportAdapter.submitList(frag.reportTypes)
                        frag.reportAdapter.refreshAdapter()
                        // Also hides the report success view, so the sheet reopens on the list
                        // rather than on an earlier success state.
                        frag.setReportSuccessVisible(false)
                    }
                }
            }
            0xd -> {
                fragment.let { frag ->
                    if (frag.deceasedStatus == "2") {
                        if (frag.binding.tvConnect.text == "Connect") {
                            val intent = Intent(
                                fragment.requireActivity(),
                                DeceasedFriendRequestActivity::class.java
                            )
                            // The whole profile object goes under "OBJECT", and
                            // secondResultLauncher returns that activity's result to the fragment.
                            intent.putExtra("OBJECT", frag.otherUserProfile)
                            frag.secondResultLauncher.launch(intent)
                        }
                    } else {
                        // Otherwise the literal label decides: "Connect" offers family or friend,
                        // "Connected" reuses the delete-connection flow, and anything else is
                        // taken as a request already sent.
                        when {
                            frag.binding.tvConnect.text == "Connect" -> {
                                val name =
                                    "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                                DialogUtils.connectFriendFamily(
                                    frag.requireActivity(),
                                    name,
                                    frag.otherUserProfile?.profilePic,
                                    OtherProfileConnectFamilyAction(frag),
                                    OtherProfileConnectFriendAction(frag)
                                )
                            }
                            frag.binding.tvConnect.text == "Connected" -> {
                                // Reuses the connected sheet's own delete-connection click
                                // handler; if that view is not found, the safe call skips the
                                // click.
                                frag.connectedBottomSheet.findViewById<TextView>(R.id.tv_delete_connection)?.performClick()
                            }
                            else -> {
                                val name =
                                    "${frag.otherUserProfile?.firstName} ${frag.otherUserProfile?.lastName}"
                                // The positive button text is null here, and the message names a
                                // family request only when isFamilyRequestedByMe is 1.
                                DialogUtils.otherUserActionDialog(
                                    frag.context,
                                    name,
                                    name,
                                    if (frag.otherUserProfile?.isFamilyRequestedByMe == 1) "You have already sent the Family request"
                                    else frag.getString(R.string.you_already_sent_the_request),
                                    null,
                                    frag.otherUserProfile?.profilePic,
                                    OtherProfileResendRequestAction(frag), OtherProfileResendRequestCancelAction()
                                )

                            }
                        }
                    }
                }
            }
            else -> {
                // Handles every actionId outside 0 to 13; without a profile picture the tap does
                // nothing.
                fragment.let { frag ->
                    if (frag.hasProfilePic) {
                        val cloudFrontPath = "https://cdn.example/" + frag.profilePicUrl
                        // The test reads the "profile_pic_path" preference, but either result is
                        // built from profilePicUrl. For example, a stored "uploads/a.jpg" lacks
                        // "http", so the prefixed path is used.
                        val contentImageUrl =
                            if (!frag.preferenceHelper.get("profile_pic_path")
                                    .startsWith("http")
                            ) cloudFrontPath else frag.profilePicUrl
                        val intent = Intent(
                            fragment.requireActivity(),
                            VideoPlayerActivity::class.java
                        )
                        intent.putExtra("imageUrl", contentImageUrl)
                        intent.putExtra("contentType", 2)
                        // Started with startActivity rather than a launcher, so no result comes
                        // back to the fragment.
                        fragment.requireActivity().startActivity(intent)
                    }
                }
            }
        }
    }
}
