/*
 * Shows the signed-in user's chat conversations, newest first, and opens or clears one when a row
 * is acted on. initUI starts PubNub with a "user-<id>" identity and wires the buttons, the search
 * box and the friends feed; on success that feed builds an adapter of friends sorted by first
 * name. Each onResume lists the channels in the user's PubNub channel group and fetches the last
 * message of each. It maps them into ChatResponse rows on an IO coroutine and replaces the list's
 * adapter on the main thread. Row taps come back through onSelectionListener and onDeleteItem,
 * which open ChatDetailsActivity with the other participant's details or ask the chat model to
 * clear that channel.
 */
package com.app.tripple.view.activities

import android.content.Intent
import androidx.activity.result.ActivityResult
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.WishesFriendsAdapter
import com.app.tripple.adapter.WishesFriendsListener
import com.app.tripple.databinding.ActivityChatListBinding
import com.app.tripple.model.remote.ApiResponse
import com.app.tripple.model.request.DeleteChat
import com.app.tripple.model.response.chat.ChatResponse
import com.app.tripple.model.response.profile.FriendsResponse
import com.app.tripple.model.response.profile.FriendsResult
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.view.activities.chat.ChatModel
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.viewmodel.AddFamilyMemberViewModel
import com.app.tripple.viewmodel.ChatViewModel
import com.pubnub.api.models.consumer.PNBoundedPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections

class ChatListActivity : BaseActivity<ActivityChatListBinding>(), ChatFriendsListener {

    lateinit var chatListBinding: ActivityChatListBinding
    var recyclerView: RecyclerView? = null
    lateinit var friendsAdapter: WishesFriendsAdapter
    /**
     * The friends adapter shows radio selection only when this is 0, so with 1 it stays off.
     */
    internal val viewMode = 1
    private val friends = ArrayList<FriendsResult>()
    internal val familyMemberViewModel: AddFamilyMemberViewModel by viewModel()
    private val chatViewModel: ChatViewModel by viewModel()
    private val chatModel: ChatModel by viewModel()
    /**
     * The access token is read from preferences once, when the activity is built; the map is sent
     * with delete requests.
     */
    internal val queryParams =
        mapOf(
            "access_token" to preferenceHelper.get("access_token"),
            "language" to "en"
        )
    /**
     * -1 when no id is stored; it names the PubNub identity and decides which participant of a
     * channel is the other one.
     */
    private val userId = preferenceHelper.get("user_id", -1)

    /**
     * A null or empty list changes nothing, so the previous friends stay; otherwise the list is
     * cleared before refilling, so a repeated success does not duplicate rows.
     */
    private fun onConnectionsResponse(response: ApiResponse<FriendsResponse>) {
        hideProgress()
        if (!response.data?.result?.list.isNullOrEmpty()) {
            friends.clear()
            friends.addAll(response.data?.result?.list!!.filterNotNull())
            // String.compareTo orders by character code, so the sort is case-sensitive: "Zoe"
            // comes before "adam" because uppercase letters sort first.
            friends.sortWith { first, second -> first?.fName!!.compareTo(second?.fName!!) }
            friendsAdapter = WishesFriendsAdapter(
                friends,
                object : WishesFriendsListener {
                    override fun onRecipientRemoveListener(friendData: FriendsResult) {

                    }

                    // Opens the chat with this friend, passing an empty picture value when the
                    // friend has none.
                    override fun onSelectionListener(data: FriendsResult) {
                        val intent = Intent(
                            this@ChatListActivity,
                            ChatDetailsActivity::class.java
                        )

                        intent.putExtra(
                            "other_user_id",
                            data.id
                        )

                        intent.putExtra(
                            "first_name",
                            data.fName
                        )
                        intent.putExtra(
                            "last_name",
                            data.lastName
                        )
                        intent.putExtra(
                            "https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image",
                            data.profilePic ?: ""
                        )
                        startActivity(intent)

                    }
                }
            )
            recyclerView?.adapter = friendsAdapter
            friendsAdapter.setShowRadioSelection(viewMode == 0)
        }
    }

    /**
     * For 400, 401 and 500 the server's message is shown, falling back to the generic text when it
     * is null; any other code always shows the generic text.
     */
    private fun onError(e: ApiResponse.ApiError) {
        hideProgress()
        when (e.code) {
            400, 401, 500 -> AppUtils.toastError(
                this,
                e.message ?: getString(R.string.internal_server_error)
            )
            else -> AppUtils.toastError(this, getString(R.string.internal_server_error))
        }
    }

    /**
     * The binding is stored first because every later step and the callbacks read chatListBinding;
     * with no stored id the PubNub identity becomes "user--1".
     */
    override fun initUI(binding: ViewDataBinding) {
        chatListBinding = binding as ActivityChatListBinding
        AppUtils.hideKeyboard(this)
        val uuID = "user-${userId}"
        TrippleApplication.instance.initPubNub(uuID)

        // Any status other than the three handled ones hides the progress and shows a generic
        // toast.
        familyMemberViewModel.friendsData.observe(this) {
            when (it.status) {
                ApiResponse.Status.LOADING -> showProgress()
                ApiResponse.Status.SUCCESS -> onConnectionsResponse(it)
                ApiResponse.Status.ERROR -> onError(it.error!!)
                else -> {
                    hideProgress()
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }

        chatListBinding.ivEdit.setOnClickListener(
            PostButtonClickListener(this, 0)
        )
        chatListBinding.imgBack.setOnClickListener(
            PostButtonClickListener(this, 1)
        )
        chatListBinding.tvCancel.setOnClickListener(DispatchingClickListener(9, chatListBinding, this))

        binding.editTextSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The safe cast means typing filters nothing until onResume has set a
            // ChatFriendsAdapter on the list.
            override fun afterTextChanged(s: Editable?) {
                val filterPattern = s.toString()
                (chatListBinding.recyclerView.adapter as? ChatFriendsAdapter)?.filter?.filter(filterPattern)
            }

        })

        // Logged once for each initUI call.
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CHAT_LIST_ACTIVITY)
    }

    override fun onResume() {
        super.onResume()
        // This read falls back to 0, not the -1 used by userId, and names the channel group
        // "Gp<id>", e.g. "Gp0" when nothing is stored.
        val id = preferenceHelper.get("user_id",defaultValue)

        val activity = this@ChatListActivity
        // The view model is made here on the main thread; the mapping below runs on an IO thread.
        val chatViewModel = chatViewModel
        // Two nested async calls: the first lists the group's channels and silently stops if it
        // yields no result; the second fetches their messages.
        TrippleApplication.instance.pubNub.listChannelsForChannelGroup(
            channelGroup = "Gp$id"
        )
            .async { result, status ->
                val channels = result?.channels ?: return@async

                // last message of each channel in the group
                TrippleApplication.instance.pubNub.fetchMessages(channels = channels,
                    page = PNBoundedPage(
                        end = System.currentTimeMillis(),
                        limit = 1
                    )).async { result, status ->
                    CoroutineScope(Dispatchers.IO).launch {

                        // A null fetch result or a channel with an empty message list throws
                        // inside this block; it is caught and printed, and the list keeps its
                        // previous adapter.
                        try {
                            // Each channel maps to its message list; with limit 1 and end set to
                            // now, each list holds at most the latest message, and element 0 is
                            // taken.
                            val messageList = result?.channels!!.toList().map { it.second[0]!! }.map {
                                chatViewModel.pnMessageResultToMessageModel(it.message)
                            }

                            // Views are touched only on the main thread. The comparator compares b
                            // to a, so rows with timestamps 5 and 9 end up as 9, then 5.
                            withContext(Dispatchers.Main) {
                                // newest first
                                Collections.sort(messageList) { a, b -> b.chatMetadata.timestamp.compareTo(a.chatMetadata.timestamp) }

                                // A fresh adapter is built on every resume, so any earlier
                                // filtering is not carried over to it.
                                val friendsAdapter = ChatFriendsAdapter(messageList as MutableList<ChatResponse>,activity,userId)
                                activity.chatListBinding.recyclerView.layoutManager =
                                    LinearLayoutManager(activity)
                                activity.chatListBinding.recyclerView.adapter = friendsAdapter
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }
    }


    override fun getLayout(): Int {
        return R.layout.activity_chat_list
    }

    /**
     * If the current user is userOne, the other participant is userTwo, otherwise userOne. With
     * userId 7, userOneId 7 and userTwoId 12, id 12 is passed. A row without metadata opens the
     * details screen with no extras.
     */
    override fun onSelectionListener(friendData: ChatResponse) {
        val intent = Intent(
            this@ChatListActivity,
            ChatDetailsActivity::class.java
        )

        val channelMetaDataDetails = friendData.channelMetaDataDetails
        if (channelMetaDataDetails != null && channelMetaDataDetails.userOneId == userId){
            intent.putExtra(
                "other_user_id",
                channelMetaDataDetails.userTwoId
            )

            intent.putExtra(
                "first_name",
                channelMetaDataDetails.userTwoFirstName
            )
            intent.putExtra(
                "last_name",
                channelMetaDataDetails.userTwoLastName
            )
            intent.putExtra(
                "https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image",
                channelMetaDataDetails.userTwoPic ?: ""
            )
            startActivity(intent)
            // Returning here keeps the activity from being started a second time below.
            return
        }

        if (channelMetaDataDetails != null) {
            intent.putExtra(
                "other_user_id",
                channelMetaDataDetails.userOneId
            )

            intent.putExtra(
                "first_name",
                channelMetaDataDetails.userOneFirstName
            )
            intent.putExtra(
                "last_name",
                channelMetaDataDetails.userOneLastName
            )
            intent.putExtra(
                "https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image",
                channelMetaDataDetails.userOnePic ?: ""
            )
        }

        startActivity(intent)
    }

    /**
     * Clears the chat for this user up to now: its channel is named from both user ids, the larger
     * one first, as ChatDetailsActivity names it. A row without metadata has no channel to name.
     */
    override fun onDeleteItem(friendData: ChatResponse) {
        friendData.channelMetaDataDetails?.let {
            // Ids 7 and 12 give "channel_12_7"; the current time in nanoseconds is sent as the
            // point up to which the chat is cleared.
            val ids = listOf(it.userOneId, it.userTwoId).sortedDescending()
            chatModel.deleteChat(queryParams, DeleteChat("channel_${ids[0]}_${ids[1]}", AppUtils.getTimeStampNanoSecondsWithoutDecimal().toString()))
        }
    }


    companion object {
        /**
         * The fallback user id used by onResume.
         */
        const val defaultValue = 0

        /**
         * Result of a screen opened from the list (ResultDispatcher's default kind). onResume runs
         * right after it and reloads every channel, so the result itself needs no handling.
         */
        fun onActivityResultData(activity: ChatListActivity, result: ActivityResult) {
        }

        /**
         * The search's cancel: clearing the query makes the watcher filter with "", which shows
         * the whole list again; the keyboard is hidden.
         */
        fun onCancelSearchClick(binding: ViewDataBinding, activity: ChatListActivity, view: View) {
            (binding as ActivityChatListBinding).editTextSearch.text = null
            AppUtils.hideKeyboard(activity, view)
        }
    }
}
