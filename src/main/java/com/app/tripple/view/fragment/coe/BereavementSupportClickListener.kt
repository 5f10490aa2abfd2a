/*
 * Handles the taps on the bereavement-support screen. Each listener instance carries a fixed
 * action number that picks one branch in onClick. Branches either navigate (toggle a create-post
 * fragment in CoeActivity, open FragmentActivity screens, go back or home), confirm before opening
 * an outside website, or show a report sheet. Action 5 builds a recipient bottom sheet, stores its
 * views on the fragment and wires two of its buttons back to this class as actions 9 and 10, so
 * those branches rely on the sheet and friendsAdapter that action 5 set up. Action 10, like any
 * number not handled above it, sends a share message over PubNub to each selected friend, creating
 * a chat channel first when needed.
 */
package com.app.tripple.view.fragment.coe

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tripple.R
import com.app.tripple.model.response.coe.CouncilMyCouncilSubCategory
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.DialogUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.pubnub.api.PubNub

/**
 * One fragment registers several instances that differ only in action. Values 0 to 9 have their
 * own branches, and every other value falls into the message-sending else branch.
 */
class BereavementSupportClickListener(
    private val fragment: BereavementSupportFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // When the answer-edit fragment is already current, the same button acts as a
                // close: it rotates back, pops that fragment and returns, so nothing new is added.
                if ((fragment.activity as CoeActivity).getCurrentFragment() is CouncilAnswerEditFragment) {
                    fragment.startAntiClockAnimation((fragment.activity as CoeActivity).binding.ibCreatePost)
                    (fragment.activity as CoeActivity).onBackPressed()
                    return
                }
                // Otherwise the button rotates forward and the fragment supplied by getFragment is
                // stacked on top.
                fragment.startClockAnimation((fragment.activity as CoeActivity).binding.ibCreatePost)
                (fragment.activity as CoeActivity).addFragment(fragment.getFragment())
            }

            2 -> {
                // Actions 1 and 2 show the same confirm dialog and differ only in the website
                // category. The cancel lambda is empty, so declining just closes the dialog.
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.txt_please_confirm,
                    R.string.we_will_take_you_website,
                    {
                        fragment.openCoeWebsite(CoeWebsiteCategory.FINANCIAL_SUPPORT)
                    },
                    {},
                    fragment.getString(R.string.ok),
                    fragment.getString(R.string.cancel)
                )
            }

            1 -> {
                DialogUtils.deleteItemDialog(
                    fragment.requireActivity(),
                    R.string.txt_please_confirm,
                    R.string.we_will_take_you_website,
                    {
                        fragment.openCoeWebsite(CoeWebsiteCategory.LEGAL_SUPPORT)
                    },
                    {},
                    fragment.getString(R.string.ok),
                    fragment.getString(R.string.cancel)
                )
            }

            3 -> {
                // The edit screen is opened through refreshLauncher rather than startActivity, so
                // the callback registered with that launcher runs when the screen returns.
                val intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.CouncilEditAnswer)
                intent.putExtra("CATEGORY", fragment.categoryId)
                intent.putExtra("SUB_CATEGORY", fragment.subCategoryId)
                fragment.refreshLauncher.launch(intent)
            }

            4 -> {
                val intent = Intent(fragment.requireContext(), FragmentActivity::class.java)
                intent.putExtra("TO", TargetScreen.CouncilQuestionSearch)
                // The subcategory is sent as an object built from its id and the localized screen
                // title, so the search screen gets a label as well as the id.
                intent.putExtra(
                    "SUB_CATEGORY",
                    CouncilMyCouncilSubCategory(
                        fragment.subCategoryId,
                        fragment.getString(R.string.breavement_support)
                    )
                )
                fragment.startActivity(intent)
            }

            5 -> {
                // Requests friends from the fragment's current startPage with a page size of 10,
                // filtered by the current searchQuery.
                fragment.addFamilyMemberViewModel.fetchFriends(
                    fragment.authHeaders,
                    fragment.startPage,
                    10,
                    fragment.searchQuery,
                    "0"
                )
                // Cleared before the sheet is rebuilt, so the adapter refreshed further down
                // starts from an empty list.
                fragment.connectionList.clear()

                // A new dialog is created on every tap and replaces the stored reference. Actions
                // 9 and 10 dismiss whichever dialog is stored here.
                fragment.recipientBottomSheet =
                    BottomSheetDialog(
                        fragment.requireContext(),
                        R.style.BottomSheetDialog
                    )
                fragment.recipientBottomSheet?.setContentView(R.layout.bottomsheet_choose_reciepients)
                fragment.recipientBottomSheet?.setDismissWithAnimation(true)
                // Fit-to-contents plus the expanded state opens the sheet at its full content
                // height instead of at a peek height.
                fragment.recipientBottomSheet?.behavior?.isFitToContents = true
                fragment.recipientBottomSheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

                // findViewById returns null when the layout lacks an id, which is why every use
                // below goes through a safe call.
                val rgOptions = fragment.recipientBottomSheet?.findViewById<ConstraintLayout>(R.id.rg_options)
                val rbSelfCouncil = fragment.recipientBottomSheet?.findViewById<CheckBox>(R.id.rb_me)
                val rbConnections = fragment.recipientBottomSheet?.findViewById<CheckBox>(R.id.rb_connections)
                val rbFamily = fragment.recipientBottomSheet?.findViewById<CheckBox>(R.id.rb_family)

                val edSearch = fragment.recipientBottomSheet?.findViewById<EditText>(R.id.editText_search)
                val tvPostNow = fragment.recipientBottomSheet?.findViewById<TextView>(R.id.tv_post_btn)
                val btnMoreOption = fragment.recipientBottomSheet?.findViewById<TextView>(R.id.txtMoreOption)
                val tvCategory = fragment.recipientBottomSheet?.findViewById<TextView>(R.id.tv_category)
                val tvOrChoose = fragment.recipientBottomSheet?.findViewById<TextView>(R.id.tv_or_choose)
                // The empty-state views are kept on the fragment, so its other methods can show or
                // hide them when friend results arrive.
                fragment.noDataImage = fragment.recipientBottomSheet?.findViewById(R.id.iv_no_data)
                fragment.noDataTitle = fragment.recipientBottomSheet?.findViewById(R.id.tv_data_not_found)
                fragment.noDataSubtitle = fragment.recipientBottomSheet?.findViewById(R.id.tv_text_one)
                fragment.noDataText = fragment.recipientBottomSheet?.findViewById(R.id.tv_enter_details)
                fragment.noConnectionImage = fragment.recipientBottomSheet?.findViewById(R.id.imgNoData)
                fragment.noConnectionText = fragment.recipientBottomSheet?.findViewById(R.id.txtNoDataFound)
                fragment.emptyStateLayout = fragment.recipientBottomSheet?.findViewById(R.id.layoutNoData)

                val card = fragment.recipientBottomSheet?.findViewById<NestedScrollView>(R.id.bg_recycler)
                card?.background = null

                fragment.noDataTitle?.text = fragment.getString(R.string.user_not_found)

                tvPostNow?.text = fragment.getString(R.string.btn_send)
                edSearch?.hint = fragment.getString(R.string.search)

                // The layout also carries category labels and me/connections/family options. All
                // of these are hidden here, leaving search, the friend list, the more-option
                // button and send.
                tvCategory?.visibility = View.GONE
                tvOrChoose?.visibility = View.GONE

                btnMoreOption?.visibility = View.VISIBLE
                rgOptions?.visibility = View.GONE
                rbSelfCouncil?.visibility = View.GONE
                rbConnections?.visibility = View.GONE
                rbFamily?.visibility = View.GONE

                fragment.noDataText?.visibility = View.GONE

                // Both sheet buttons reuse this class: more-option becomes action 9 (share a link)
                // and send becomes action 10 (message the selected friends).
                btnMoreOption?.setOnClickListener(
                    BereavementSupportClickListener(
                        fragment,
                        9
                    )
                )
                tvPostNow?.setOnClickListener(
                    BereavementSupportClickListener(
                        fragment,
                        10
                    )
                )
                // Typing in the search box is handled by the recipient text watcher, which gets
                // the fragment to work with.
                edSearch?.addTextChangedListener(BereavementSupportRecipientTextWatcher(fragment))

                fragment.connectionsRecycler =
                    fragment.recipientBottomSheet?.findViewById(R.id.rv_category)

                // The layout manager is set before refreshFriendsAdapter, so the list can lay out
                // as soon as the adapter is attached.
                fragment.connectionsRecycler?.layoutManager = LinearLayoutManager(
                    fragment.requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )

                fragment.refreshFriendsAdapter()
                fragment.recipientBottomSheet?.show()
            }

            // If reportSheet has not been created yet, the safe call skips showing it.
            6 -> fragment.reportSheet?.show(fragment.childFragmentManager, "TAG2")

            7 -> {
                fragment.requireActivity().onBackPressed()
            }

            // The nullable cast lets a detached fragment with no activity pass as null, but an
            // attached activity of another type would throw ClassCastException.
            8 -> {
                (fragment.activity as FragmentActivity?)?.goToHome(
                    fragment.requireContext(),
                    BaseActivity.HomeScreen.CoE
                )
            }

            9 -> {
                // Closes the recipient sheet, then hands sharing to AppUtils.sharePost with the
                // "coe" key and the subcategory id, or 0 when that id is null.
                fragment.recipientBottomSheet?.dismiss()
                AppUtils.sharePost(
                    fragment.requireContext(),
                    "coe",
                    fragment.subCategoryId ?: 0
                )
            }

            else -> {
                // The sheet closes in every case, but nothing is sent when no friend is selected.
                fragment.recipientBottomSheet?.dismiss()
                if (fragment.friendsAdapter!!.selectedList.isNotEmpty()) {
                    // One message text, one sender identity and one timestamp are computed once
                    // and reused for every recipient.
                    val importantMessage = AppUtils.getShareMessage(fragment.requireContext(), "coe", fragment.subCategoryId ?: 0)
                    fragment.selectedFriends = fragment.friendsAdapter!!.selectedList
                    val gson = Gson().toJson(fragment.selectedFriends)
                    val senderId = fragment.preferenceHelper.get("user_id", 0)
                    val senderName = fragment.preferenceHelper.get("first_name")
                    val currentTime = AppUtils.getTimeStampNanoSeconds()
                    // The loop runs over indices rather than items because the index is also read
                    // inside each publish callback.
                    for (chatChannel in fragment.selectedFriends!!.indices) {
                        // users holds the sender and the receiver, with 0 standing in when the
                        // receiver id is null.
                        val users = ArrayList<Int>()
                        users.add(senderId)
                        users.add(fragment.selectedFriends!![chatChannel].id ?: 0)
                        val receiverID = fragment.selectedFriends!![chatChannel].id

                        // The larger of the two user ids comes first in the channel name
                        val channelName = if (receiverID!! > senderId) {
                            "channel_${fragment.selectedFriends!![chatChannel].id}_$senderId"
                        } else {
                            "channel_${senderId}_${fragment.selectedFriends!![chatChannel].id}"
                        }
                        // Starts true and turns false only when channelName is already in
                        // ChannelData.channelList. For example, sender 7 and friend 12 give
                        // "channel_12_7", and so do sender 12 and friend 7, so a channel opened
                        // from either side is found.
                        var userInserted = true

                        // Only the friend's id goes into the create request, together with the
                        // sender name, the timestamp and the message.
                        val managersIds = arrayListOf(fragment.selectedFriends!![chatChannel].id ?: 0)

                        if (ChannelData.channelList.isNotEmpty()) {
                            for (k in ChannelData.channelList.indices) {
                                if (ChannelData.channelList[k] == channelName) {
                                    userInserted = false
                                    break
                                }
                            }
                        }

                        if (userInserted) {
                            fragment.chatModel?.createChannel(
                                CreateBody(
                                    managersIds,
                                    senderName,
                                    currentTime.toString(),
                                    importantMessage
                                ),
                                fragment.authHeaders
                            )
                        }

                        // A push payload is built per channel from the same message, so each
                        // recipient's notification names its own channel.
                        val pushPayloadHelper =
                            fragment.chatModel.pushPayload(importantMessage, channelName, senderId)

                        // A message id is produced for each recipient from the PubNub client and
                        // the sender id.
                        val messageId = AppUtils.getMessageId(fragment.pubNub as PubNub, senderId)
                        // Combines users, profile picture, message id, timestamp, sender, text,
                        // push payload and channel into the object that PubNub publishes.
                        val editInfo = fragment.chatModel.constructSendMessagePayload(
                            users,
                            fragment.preferenceHelper.get("profile_pic_path"),
                            0,
                            messageId,
                            1,
                            currentTime,
                            senderId,
                            fragment.preferenceHelper.get("first_name"),
                            importantMessage,
                            false,
                            pushPayloadHelper,
                            channelName
                        )

                        (fragment.pubNub as PubNub).publish(channelName, editInfo).async { _, status ->
                            AppUtils.hideDialog()
                            // The channel is updated only when the publish reported no error.
                            if (!status.error) {
                                fragment.updateChannel(channelName)
                            }
                            // This runs whether the publish succeeded or failed, but only for the
                            // first selected friend, and only while the fragment is attached.
                            if (chatChannel == 0) fragment.activity?.onBackPressed()
                        }
                    }
                }
            }
        }
    }
}
