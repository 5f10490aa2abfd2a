/*
 * Handles every click on the sub-category detail screen with one listener class whose integer
 * action code, fixed at construction, picks the branch. The branches open a friend-picker bottom
 * sheet, show the report sheet, open other screens, toggle follow, load sub-categories, show a
 * filter popup, and share the sub-category by link or as a chat message to chosen friends. All
 * branches read and write state held on the fragment, such as bottomSheetDialog, friendsAdapter,
 * selectedFriends and the empty-state views. Action 0 builds the sheet and attaches new listeners
 * with codes 10 and 11, so those two branches act on the dialog that action 0 last built.
 */
package com.app.tripple.view.fragment.coe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.subcategory.SubCategoryDetailCallback
import com.app.tripple.utility.FriendsUtils
import com.app.tripple.R
import com.app.tripple.model.request.CouncilFollowSubCategoryRequest
import com.app.tripple.model.response.coe.CouncilCategory
import com.app.tripple.model.response.coe.CouncilSubCategory
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.utility.channel.ChannelData
import com.app.tripple.view.activities.FragmentActivity
import com.app.tripple.view.activities.chat.model.CreateBody
import com.app.tripple.view.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Each instance is bound to one fragment and one action code. The same class is reused for many
 * views, and each view gets its own instance with a different code.
 */
class SubCategoryDetailClickListener(
    private val fragment: SubCategoryDetailFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Inside with(fragment), unqualified names such as requestHeaders, category or activity
     * resolve to members of the fragment. Any code other than 0 to 10 reaches the else branch that
     * sends chat messages.
     */
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    val page = initialPage
                    val search = searchQuery
                    // Starts loading friends page initialPage with a page size of 10 and the
                    // current search query. This listener does not read the result.
                    friendsViewModel.fetchFriends(
                        requestHeaders,
                        page,
                        10,
                        search, "0"
                    )

                    // Clearing the picks here stops friends chosen in an earlier sheet from
                    // carrying over into this one.
                    selectedFriends.clear()

                    // A new dialog is built on every click, and the fragment field now points to
                    // it. The later dismiss calls for codes 10 and 11 act on this newest one.
                    bottomSheetDialog =
                        BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
                    // The content must be set before the findViewById calls below, because those
                    // lookups search this inflated layout.
                    bottomSheetDialog!!.setContentView(R.layout.bottomsheet_choose_reciepients)
                    bottomSheetDialog?.setDismissWithAnimation(true)
                    // Fitting to the content and starting fully expanded opens the sheet at full
                    // height with no collapsed step.
                    bottomSheetDialog?.behavior?.isFitToContents = true
                    bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

                    val rgOptions =
                        bottomSheetDialog?.findViewById<ConstraintLayout>(R.id.rg_options)

                    val rbMe = bottomSheetDialog?.findViewById<CheckBox>(R.id.rb_me)
                    val rbConnection = bottomSheetDialog?.findViewById<CheckBox>(R.id.rb_connections)
                    val rbFamily = bottomSheetDialog?.findViewById<CheckBox>(R.id.rb_family)
                    val btnSearch = bottomSheetDialog?.findViewById<EditText>(R.id.editText_search)
                    val btnPost = bottomSheetDialog?.findViewById<TextView>(R.id.tv_post_btn)
                    val btnMoreOPtions = bottomSheetDialog?.findViewById<TextView>(R.id.txtMoreOption)
                    val tvCategory = bottomSheetDialog?.findViewById<TextView>(R.id.tv_category)
                    val tvOrChoose = bottomSheetDialog?.findViewById<TextView>(R.id.tv_or_choose)


                    // The empty-state and no-connection views are kept on the fragment, not as
                    // locals, so they stay reachable after this method returns. They point into
                    // this dialog's layout.
                    noDataImage = bottomSheetDialog?.findViewById(R.id.iv_no_data)
                    noDataText = bottomSheetDialog?.findViewById(R.id.tv_data_not_found)
                    noDataSubtext = bottomSheetDialog?.findViewById(R.id.tv_text_one)
                    emptyStateText = bottomSheetDialog?.findViewById(R.id.tv_enter_details)

                    noConnectionImage = bottomSheetDialog?.findViewById(R.id.imgNoData)
                    noConnectionText = bottomSheetDialog?.findViewById(R.id.txtNoDataFound)
                    noConnectionView = bottomSheetDialog?.findViewById(R.id.layoutNoData)


                    val bottomRecyclerView =
                        bottomSheetDialog?.findViewById<NestedScrollView>(R.id.bg_recycler)
                    bottomRecyclerView?.background = null
                    noDataText?.text = getString(R.string.user_not_found)

                    btnPost?.text = getString(R.string.btn_send)
                    btnSearch?.hint = getString(R.string.search)

                    // The category heading, the option checkboxes and the details text are hidden,
                    // so the sheet shows only search, the friend list, More options and Send.
                    tvCategory?.visibility = View.GONE
                    tvOrChoose?.visibility = View.GONE
                    btnMoreOPtions?.visibility = View.VISIBLE
                    rgOptions?.visibility = View.GONE
                    rbMe?.visibility = View.GONE
                    rbConnection?.visibility = View.GONE
                    rbFamily?.visibility = View.GONE
                    emptyStateText?.visibility = View.GONE

                    // More options goes through code 10, which closes the sheet and shares a link.
                    btnMoreOPtions?.setOnClickListener(
                        SubCategoryDetailClickListener(
                            this,
                            10
                        )
                    )

                    // Send uses code 11, which falls into the else branch and messages the
                    // selected friends.
                    btnPost?.setOnClickListener(SubCategoryDetailClickListener(this, 11))

                    // The search watcher gets the fragment, so typing works on the fragment's
                    // state.
                    btnSearch?.addTextChangedListener(
                        RecipientSearchWatcher(this)
                    )

                    // The list is found and given a vertical layout manager before
                    // setupFriendsAdapter runs.
                    friendsRecyclerView = bottomSheetDialog?.findViewById(R.id.rv_category)

                    val layoutManager1 = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL, false
                    )
                    friendsRecyclerView?.layoutManager = layoutManager1

                    setupFriendsAdapter()

                    bottomSheetDialog?.show()
                }
                1 -> {
                    // Nothing happens if reportBottomSheet is null.
                    reportBottomSheet?.show(childFragmentManager, "TAG2")
                }
                2 -> {
                    // Opens the council member screen in FragmentActivity, with the current
                    // category and sub-category as extras.
                    startActivity(Intent(requireContext(), FragmentActivity::class.java).apply {
                        putExtra("TO", TargetScreen.CouncilMember)
                        putExtra("CATEGORY", category)
                        putExtra("SUB_CATEGORY", subCategory)
                    })
                }
                3 -> {
                    // The popup is anchored to the filter label. Its context is wrapped in a theme
                    // to style it, and each menu choice goes to SubCategoryDetailCallback with
                    // this fragment.
                    val textViewOptions = viewBinding.tvFilter
                    val wrapper: Context =
                        ContextThemeWrapper(
                            requireContext(),
                            R.style.popupOverflowMenu
                        )
                    val popup = PopupMenu(wrapper, textViewOptions)
                    popup.menuInflater.inflate(R.menu.council_filter_menu, popup.menu)
                    popup.setOnMenuItemClickListener(SubCategoryDetailCallback(this@with))
                    popup.show()
                }
                4 -> {
                    // toggles the follow state of the sub category
                    val isFollow =
                        if (followState == 1)
                            "0" else "1"
                    val request = CouncilFollowSubCategoryRequest(
                        subCategory.subCategoryId,
                        isFollow
                    )
                    councilViewModel.councilFollowSubCategory(requestHeaders, request)
                }
                5 -> {
                    // The dialog is shown only if it is not already open. Page subCategoryPage,
                    // with 10 items, is requested only when the adapter holds no items. If
                    // subCategoryAdapter is null, itemCount is null, the comparison with 0 is
                    // false, and nothing is fetched.
                    if (!dialogSubcategory.isShowing) {
                        dialogSubcategory.show()
                        if (subCategoryAdapter?.itemCount == 0) {
                            val categoryId = category.categoryId
                            councilViewModel.councilSubCategory(
                                requestHeaders,
                                subCategoryPage,
                                10,
                                categoryId,
                                ""
                            )
                        }
                    }
                }
                6 -> {
                    // Opens question search scoped to this sub-category.
                    startActivity(Intent(requireContext(), FragmentActivity::class.java).apply {
                        putExtra("TO", TargetScreen.CouncilQuestionSearch)
                        putExtra("SUB_CATEGORY", subCategory)
                    })
                }
                7 -> {
                    // Goes back the same way the system back button would.
                    activity?.onBackPressed()
                }
                8 -> {
                    // Home is opened only when the host is a FragmentActivity. Other hosts ignore
                    // the click.
                    if (activity is FragmentActivity) {
                        val activity = activity as FragmentActivity?
                        activity?.goToHome(requireContext(), BaseActivity.HomeScreen.CoE)
                    }
                }
                9 -> {
                    // The create button works as a toggle. If AskQuestionFragment is already on
                    // top, the icon turns anticlockwise and that fragment is popped. Otherwise the
                    // icon turns clockwise and the fragment is added. Both paths cast the host to
                    // CoeActivity.
                    if ((activity as CoeActivity).getCurrentFragment() is AskQuestionFragment) {
                        startAntiClockAnimation((activity as CoeActivity).binding.ibCreatePost)
                        (activity as CoeActivity).onBackPressed()
                    } else {
                        startClockAnimation((activity as CoeActivity).binding.ibCreatePost)

                        (activity as CoeActivity).addFragment(
                            AskQuestionFragment().apply {
                                arguments = Bundle().apply {
                                    putString(
                                        "TO",
                                        TargetScreen.AddAndAskSubCategory.toString()
                                    )
                                    // New category and sub-category objects are passed, and both
                                    // carry the sub-category's followState.
                                    putSerializable(
                                        "CATEGORY",
                                        CouncilCategory(category.categoryId, category.categoryName, followState, null)
                                    )
                                    putSerializable(
                                        "SUB_CATEGORY",
                                        CouncilSubCategory(
                                            subCategory.subCategoryId,
                                            subCategory.subCategoryNAme,
                                            followState
                                        )
                                    )
                                    putBoolean("IS_SPECIAL_CATEGORY", true)
                                }
                            }
                        )
                    }
                }

                10 -> {
                    // The sheet is closed before the share starts. A null sub-category id is sent
                    // as 0.
                    bottomSheetDialog?.dismiss()
                    AppUtils.sharePost(
                        requireContext(),
                        "coe",
                        subCategory.subCategoryId ?: 0
                    )
                }
                else -> {
                    // The sheet closes even when nobody is selected. In that case the branch then
                    // does nothing more.
                    bottomSheetDialog?.dismiss()

                    if (friendsAdapter!!.selectedList.size > 0) {
                        val notificationMessage =
                            AppUtils.getShareMessage(
                                requireContext(),
                                "coe",
                                subCategory.subCategoryId ?: 0
                            )
                        val message = notificationMessage
                        val destinationUser: MutableList<FriendsResult> =
                            friendsAdapter!!.selectedList
                        // selectedFriends becomes the same list object the adapter holds, not a
                        // copy.
                        selectedFriends = destinationUser

                        Gson().toJson(destinationUser)

                        // When no user id is stored, the sender id falls back to 0.
                        val senderId = preferenceHelper.get("user_id", 0)
                        val senderName =
                            preferenceHelper.get("first_name")

                        // One timestamp is shared by every recipient's channel creation and
                        // message payload.
                        val ts = AppUtils.getTimeStampNanoSeconds()

                        // Each selected friend gets their own channel check, optional channel
                        // creation and publish.
                        for (i in destinationUser.indices) {
                            // Each recipient starts with a new empty member list. It is passed to
                            // both findFriend calls and to the message payload.
                            val memberIds = ArrayList<Int>()
                            // A null id becomes 0. For the chat id, the friend's id is compared
                            // with the sender's. For example, with sender 5 and friend 12, the
                            // result is "channel_12_5", and with sender 20 it would be
                            // "channel_20_12". The comparison uses the id from findFriend, while
                            // the name uses destinationUser[i].id.
                            val receiverId = FriendsUtils.findFriend(
                                senderId,
                                memberIds,
                                destinationUser,
                                i
                            ).id ?: 0
                            // the channel name puts the higher user id first
                            val chatId =
                                if (FriendsUtils.findFriend(
                                        receiverId,
                                        memberIds,
                                        destinationUser,
                                        i
                                    ).id!! > senderId
                                )
                                    "channel_${destinationUser[i].id}_$senderId"
                                else
                                    "channel_${senderId}_${destinationUser[i].id}"




                            // The other party list holds only this recipient's id, with 0 when the
                            // id is null.
                            val channelList = arrayListOf(destinationUser[i].id ?: 0)

                            var contactChat =
                                false
                            // Does a linear scan of the cached channel names. It stops at the
                            // first exact match with chatId.
                            if (ChannelData.channelList.isNotEmpty()) {
                                for (j in ChannelData.channelList.indices) {
                                    if (ChannelData.channelList[j] == chatId) {
                                        contactChat = true
                                        break
                                    }
                                }
                            }

                            // create the channel only if it isn't known yet
                            if (!contactChat) {
                                // The sender's first name becomes the channel title, the shared
                                // timestamp becomes last_read, and the share message is the first
                                // message.
                                val data = CreateBody(
                                    otherUserId = channelList,
                                    title = senderName,
                                    last_read = ts.toString(),
                                    message = message
                                )
                                // The publish below runs whether or not a channel was created
                                // here.
                                chatModel.createChannel(data, requestHeaders)
                            }


                            // The push payload is built from the same share message and chat id as
                            // the chat message.
                            val pushPayload =
                                chatModel.pushPayload(message, chatId, senderId)

                            // The message id is derived from the pubNub client and the sender id.
                            val msgId = AppUtils.getMessageId(pubNub, senderId)

                            // channelId is passed as 0 and messageType as 1. The message text is
                            // the same share text used for channel creation.
                            val model =
                                chatModel.constructSendMessagePayload(
                                    memberIds,
                                    preferenceHelper.get("profile_pic_path"),
                                    channelId = 0,
                                    messageId = msgId,
                                    messageType = 1,
                                    ts,
                                    senderId,
                                    preferenceHelper.get("first_name"),
                                    notificationMessage,
                                    isReply = false,
                                    pushPayload,
                                    chatId
                                )


                            // Publishes once per recipient on that recipient's chat id.
                            // SendMessageCallback gets the payload, the fragment and the chat id
                            // to handle the result.
                            pubNub.publish(chatId, model)
                                .async(
                                    SendMessageCallback(
                                        model,
                                        this@with,
                                        chatId
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

}
