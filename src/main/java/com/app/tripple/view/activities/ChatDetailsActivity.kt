/*
 * Runs a one-to-one chat screen over a PubNub channel shared by the signed-in user and the other
 * user whose id and names come in the launch intent. onCreate wires the views, registers a
 * subscribe callback, subscribes to the channel and loads its history into messageList, which the
 * adapter renders. Typed messages are only published, then appended when the channel echoes them
 * back. Picked images appear at once as local entries queued in localChatList, GetS3CallBack
 * publishes the uploaded url, and the echo replaces the queued entry. onDestroy removes the
 * listener.
 */
package com.app.tripple.view.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.BuildConfig
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.adapter.ChatMessageListAdapter
import com.app.tripple.databinding.ChatScreenBinding
import com.app.tripple.model.response.chat.ChatResponse
import com.app.tripple.utility.ImageUtility
import com.app.tripple.utility.S3CallBack
import com.app.tripple.utility.mixpanel.MixPanelConstant
import com.app.tripple.utility.mixpanel.MixPanelUtility
import com.app.tripple.utility.uploadfile.FileUploadUtility
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ChatReportBottomSheet
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.app.tripple.viewmodel.ChatViewModel
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * onCreate reads chatScreenBinding right after super.onCreate, so it relies on initUI having
 * already assigned it by then.
 */
class ChatDetailsActivity : BaseActivity<ChatScreenBinding>(), ImageToAct, S3CallBack {

    private lateinit var chatListAdapter: ChatMessageListAdapter
    internal lateinit var chatScreenBinding: ChatScreenBinding
    internal lateinit var pubNub: PubNub
    private lateinit var pubNubListener: SubscribeCallback
    internal lateinit var channelName: String
    internal var myUserId = 0
    internal var otherUserId = 0
    internal lateinit var otherUserPic: String
    internal lateinit var fName: String
    internal lateinit var lName: String
    /**
     * Messages shown before their channel echo, in send order; the head is always the next one to
     * be replaced.
     */
    private val localChatList = arrayListOf<ChatResponse>()
    /**
     * The adapter renders this same list, so every change to it must be followed by a notify call
     * on the main thread.
     */
    private val messageList = arrayListOf<ChatResponse>()
    internal val chatViewModel: ChatViewModel by viewModel()
    /**
     * The four attachment fields go into every payload from createChatPayload; this class only
     * ever resets them to empty, in GetS3CallBack.
     */
    internal var attachmentUrl = ""
    internal var attachmentType = ""
    internal var attachmentCaption = ""
    internal var attachmentThumb = ""
    internal var imagePickerSheet: ImagePickerBottomSheet? = null
    internal var reportBottomSheet: ChatReportBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pubNub = TrippleApplication.instance.pubNub
        // A missing extra leaves the id at 0, which then ends up in the channel name.
        otherUserId = intent.getIntExtra("other_user_id", 0)
        myUserId = preferenceHelper.get("user_id", 0)
        otherUserPic = intent.getStringExtra("https://tripplemedia.s3.ap-south-1.amazonaws.com/profile-Image")!!
        fName = intent.getStringExtra("first_name")!!
        lName = intent.getStringExtra("last_name")!!
        imagePickerSheet = ImagePickerBottomSheet.getInstance(true)
        chatScreenBinding.tvProfileNameSmall.text = fName
        ImageUtility.loadImage(
            otherUserPic,
            chatScreenBinding.ivProfileSmall,
            0
        )

        chatListAdapter = ChatMessageListAdapter(messageList, myUserId)
        chatListAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        chatScreenBinding.renderChatContent.adapter = chatListAdapter

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // New items sit at the bottom of the screen, as in a chat view.
        layoutManager.stackFromEnd = true
        chatScreenBinding.renderChatContent.layoutManager = layoutManager
        with(chatScreenBinding) {
            shareImg.setOnClickListener {
                imagePickerSheet?.imageToAct = this@ChatDetailsActivity
                // When the sheet is null the comparison is null == false, which is false, so
                // nothing is shown; an already added sheet is not shown a second time.
                if (imagePickerSheet?.isAdded == false)
                    imagePickerSheet?.showNow(supportFragmentManager, ImagePickerBottomSheet.TAG)
            }
            tvSuggestionOne.setOnClickListener(ChatDetailsClickListener(this@ChatDetailsActivity, 1))
            tvSuggestionTwo.setOnClickListener(ChatDetailsClickListener(this@ChatDetailsActivity, 2))


            with(sendMsgEdt) {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(pulse: Editable?) {
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int, p3: Int
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int, p3: Int
                    ) {
                        // The send button is only shown while there is text to send
                        p0?.apply {
                            if (this.isEmpty()) {
                                sendMessage.visibility = View.GONE
                            } else {
                                sendMessage.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
            sendMessage.setOnClickListener(ChatDetailsClickListener(this@ChatDetailsActivity, 3))
            img.setOnClickListener {
                reportBottomSheet?.show(supportFragmentManager, null)
            }
        }

        pubNubListener = object : SubscribeCallback() {
            override fun status(pubnub: PubNub, pnStatus: PNStatus) = Unit

            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                // The update is moved to the main thread because messageList and the adapter are
                // only safe to touch there.
                CoroutineScope(Dispatchers.Main).launch {
                    val message = chatViewModel.pnMessageResultToMessageModel(pnMessageResult.message)
                    // A locally added message is replaced by the one echoed back from the channel
                    if (localChatList.isNotEmpty() && message.chatMetadata.senderId == myUserId &&
                        message.chatMetadata.messageType == 2
                    ) {
                        // Each echoed own image replaces the oldest pending local message, first in,
                        // first out. Only image placeholders from imagesToAct are queued, so the
                        // other user's messages and own text are added after them instead.
                        val localIndex = messageList.indexOf(localChatList[0])
                        // When the queued entry is no longer in the list nothing is replaced, but
                        // it is still removed from the queue below.
                        if (localIndex != -1) {
                            messageList[localIndex] = message
                            chatListAdapter.notifyItemChanged(localIndex)
                        }
                        localChatList.removeAt(0)
                    } else {
                        messageList.add(message)
                        notifyAddMessageToList()
                    }
                }
            }

            override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) = Unit

            @SuppressLint("NotifyDataSetChanged")
            override fun messageAction(
                pubnub: PubNub,
                pnMessageActionResult: PNMessageActionResult
            ) {
                // Any message action marks every unseen message as seen without looking at the
                // action itself, then redraws the whole list.
                CoroutineScope(Dispatchers.Main).launch {
                    messageList.forEach {
                        if (it.chatMessage.isSeen == 0) {
                            it.chatMessage.isSeen = 1
                        }
                    }
                    chatListAdapter.notifyDataSetChanged()
                }
            }
        }

        // The channel name is built from both user ids, the larger one first
        channelName = if (otherUserId > myUserId) {
            "${if (BuildConfig.BUILD_TYPE == "qa") "QA_" else ""}channel_${otherUserId}_${myUserId}"
        } else {
            "${if (BuildConfig.BUILD_TYPE == "qa") "QA_" else ""}channel_${myUserId}_${otherUserId}"
        }
        pubNub.addListener(pubNubListener)
        pubNub.subscribe(listOf(channelName))

        // History includes message actions. The callback appends to messageList, so any live
        // messages already added stay in the list and are reversed along with it.
        pubNub.fetchMessages(listOf(channelName), includeMessageActions = true)
            .async { result, status ->
                try {
                    if (!status.error) {
                        messageList.addAll(
                            chatViewModel.pnResultToMessageModel(
                                myUserId, channelName, result!!.channels[channelName]!!
                            )
                        )
                        messageList.reverse()
                        chatListAdapter.notifyDataSetChanged()
                        // The channel is added to the groups only when the conversation has at
                        // least one message, the same rule notifyAddMessageToList applies.
                        if (messageList.isNotEmpty()) addChannelToCGroup()
                        with(chatScreenBinding) {
                            renderChatContent.smoothScrollToPosition(messageList.size - 1)
                        }
                    } else status.exception?.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        MixPanelUtility.screenCaptureEvent(MixPanelConstant.CHAT_DETAIL_ACTIVITY)
    }

    /**
     * The text is read into the payload before the field is cleared. Nothing is added locally; the
     * message appears only when the subscribe callback receives it.
     */
    private fun sendMessageFromCard() {
        with(chatScreenBinding) {
            createChatPayload(sendMsgEdt.text.toString()).apply {
                sendMsgEdt.setText("")
                pubNub.publish(
                    channel = channelName,
                    message = this
                ).async { _, _ -> }
            }
        }
    }

    /**
     * Sender names and picture come from preferences, receiver details from the intent, and the
     * timestamp is the current time in milliseconds; txt is the message body.
     */
    private fun createChatPayload(txt: String): ChatResponse {
        val senderFirstName = preferenceHelper.get("first_name")
        val senderLastName = preferenceHelper.get("last_name")
        return chatViewModel.constructSendMediaPayload(
            channelName,
            myUserId,
            otherUserId,
            preferenceHelper.get("profile_pic_path"),
            otherUserPic,
            senderFirstName,
            senderLastName,
            fName,
            lName,
            preferenceHelper.get("profile_pic_path"),
            0,
            "0",
            2,
            System.currentTimeMillis(),
            myUserId,
            preferenceHelper.get("first_name"),
            txt,
            false,
            attachmentType,
            attachmentUrl,
            0,
            attachmentCaption,
            attachmentThumb
        )
    }

    /**
     * Registers the channel in both users' groups, for example "Gp5" and "Gp12" for ids 5 and 12.
     * Failures are only logged and not retried.
     */
    fun addChannelToCGroup() {
        pubNub.addChannelsToChannelGroup(
            listOf(channelName),
            "Gp$myUserId"
        ).async { result, status ->
            if (status.error) {
                Log.i(
                    "PNCompletableResult: ",
                    "PNStatus: $status , $result"
                )
            }
        }
        pubNub.addChannelsToChannelGroup(
            listOf(channelName),
            "Gp$otherUserId"
        ).async { _, status ->
            if (status.error) {
                Log.i(
                    "PNCompletableResult: ",
                    "PNStatus: $status"
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.chat_screen
    }

    /**
     * Only the first path becomes the placeholder text, while the whole list is handed to the
     * upload; the cast requires the caller to pass an ArrayList.
     */
    override fun imagesToAct(data: List<String>) {
        createChatPayload(data[0]!!).apply {
            localChatList.add(this)
            messageList.add(this)
            notifyAddMessageToList()
        }
        FileUploadUtility.uploadingImages(this, data as ArrayList<String>, this)
        FileUploadUtility.clearS3Flags()
    }

    /**
     * Publishes only on success with a non-empty url list, using the first url. The attachment
     * fields are reset either way.
     */
    override fun GetS3CallBack(isSuccess: Boolean, mImageList: List<String>?) {
        if (isSuccess && !mImageList.isNullOrEmpty()) createChatPayload(mImageList[0]).apply {
            pubNub.publish(
                channel = channelName,
                message = this
            ).async { _, _ -> }
        }
        attachmentUrl = ""
        attachmentType = ""
        attachmentCaption = ""
        attachmentThumb = ""
    }

    override fun onFileUploaded(isSuccess: Boolean, fileName: String?, url: String?) {

    }

    override fun onProgress(percentage: Int, bytesUpload: Long, fileSize: Long, file: String) {

    }

    override fun onAudioClick() {

    }

    override fun initUI(binding: ViewDataBinding) {
        // Must run before onCreate touches the binding; the report sheet is created here so the
        // img click in onCreate has a sheet to show.
        chatScreenBinding = binding as ChatScreenBinding
        reportBottomSheet = ChatReportBottomSheet.getInstance()
        chatScreenBinding.backArrow.setOnClickListener { finish() }
    }

    /**
     * Assumes the new message was just appended at the end of messageList. A size of 1 means the
     * conversation's first message, which triggers the channel group registration.
     */
    fun notifyAddMessageToList() {
        chatListAdapter.notifyItemInserted(messageList.size - 1)
        if (messageList.size == 1) addChannelToCGroup()
        chatScreenBinding.renderChatContent.smoothScrollToPosition(messageList.size - 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops callbacks from reaching this destroyed activity's list and
        // adapter.
        pubNub.removeListener(pubNubListener)
    }
}
