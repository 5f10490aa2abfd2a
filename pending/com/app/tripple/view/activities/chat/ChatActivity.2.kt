package com.app.tripple.view.activities.chat

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.adapter.ReportSelectListener
import com.app.tripple.databinding.ActivityChatBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.PermissionUtils
import com.app.tripple.utility.RecyclerSectionItemDecoration
import com.app.tripple.utility.S3CallBack
import com.app.tripple.view.activities.chat.adapter.ChatAdapter
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.app.tripple.view.activities.chat.model.ModelMediaAttachment
import com.app.tripple.view.base.BaseActivity
import com.app.tripple.view.fragment.ImagePickerBottomSheet
import com.app.tripple.view.interfaces.ImageToAct
import com.pubnub.api.PubNub
import java.util.Locale

class ChatActivity : BaseActivity<ActivityChatBinding>(), ImageToAct, S3CallBack, ChatAdapter.ChatItemClick,
    ReportSelectListener, PermissionUtils.OnPermissionCallback {

    lateinit var binding: ActivityChatBinding
    private lateinit var pubNub: PubNub
    private lateinit var isDeceased: String
    lateinit var channelName: String
    private lateinit var fName: String
    private lateinit var lName: String
    private var otherId: Int = 0
    var messageList: MutableList<ModelChatResponse> = ArrayList()
    lateinit var chatListAdapter: ChatAdapter
    var myId: Int = 0
    private lateinit var otherUserPic: String
    private var replyMessage: String = ""
    private var replyMessageId: String = ""
    private var replyName: String = ""
    private var replyMessageType: Int = 0
    private var replyPosition: Int = 0
    private var isReply: Boolean = false

    private var userIds: ArrayList<Int>? = null
    private var accessToken: String = ""
    private var otherFcmToken: String? = null
    private var imageBottomSheet: ImagePickerBottomSheet? = null
    private var mediaAttachment: ModelMediaAttachment? = null

    @SuppressLint("SetTextI18n")
    private fun initUI() {
        initializeScrollListener()
        reportBottomSheet()
        imageBottomSheet = ImagePickerBottomSheet.getInstance(true)
        binding.tvProfileNameSmall.text = "$fName $lName"
        binding.ivProfileSmall.setImageValues(otherUserPic, 0, fName, lName, isDeceased, 0, 0, true)
        binding.imgProfile.setImageValues(otherUserPic, 0, fName, lName, isDeceased, 0, 0, true)
        binding.txtProfileName.text = "$fName $lName"
        // Locale.ROOT keeps the lowercased username independent of the device language, for
        // example Turkish dotted and dotless i.
        binding.txtProfileUserName.text =
            "${fName.lowercase(Locale.ROOT)}${lName.lowercase(Locale.ROOT)}"
        val layoutManager = object : LinearLayoutManager(this) {
            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean
            ): Boolean {
                // Returning false means the list never scrolls by itself to bring a child into
                // view when that child asks for it, for example on gaining focus.
                return false
            }
        }
        chatListAdapter = ChatAdapter(messageList, myId, this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = chatListAdapter
        val itemDecoration = RecyclerSectionItemDecoration(
            resources
                .getDimensionPixelSize(R.dimen._30sdp), true, object : RecyclerSectionItemDecoration.SectionCallback {

                // A date header is shown where a message falls on another day than the one before it
                override fun isSection(position: Int): Boolean {
                    // Despite its name, this is the timestamp of the message before this position.
                    // It is 0 at position 0 or when that message has no timestamp.
                    val nextDate: Long = if (position >= 1) {
                        (messageList.get(position - 1).chatMetadata?.timestamp)?.toLong() ?: 0
                    } else {
                        0
                    }

                    val currentDate: Long = (messageList.get(
                        if (position > 0) {
                            position
                        } else {
                            0
                        }
                    ).chatMetadata?.timestamp)?.toLong() ?: 0

                    // Timestamp of the first message in the list. For any later position that
                    // differs in day from its predecessor, a header is shown only if its date also
                    // differs from this one.
                    val prevDate: Long = (messageList.get(0).chatMetadata?.timestamp)?.toLong() ?: 0

                    return if (position == 0 || AppUtils.checkDate(
                            (nextDate),
                            (currentDate)
                        ).not()
                    ) {
                        (AppUtils.convertLongToDate((currentDate)))
                            .toString() != AppUtils.convertLongToDate((prevDate)).toString()
                    } else {
                        false
                    }
                }

                override fun getSectionHeader(position: Int): CharSequence {
                    // Here the names are reversed: currentDate holds the previous message and
                    // nextDate holds the message at this position. The header text comes from
                    // nextDate.
                    val currentDate: Long = if (position >= 1) {
                        (messageList.get(position - 1).chatMetadata?.timestamp)?.toLong() ?: 0
                    } else {
                        0
                    }

                    val nextDate: Long = (messageList.get(
                        if (position > 0) {
                            position
                        } else {
                            0
                        }
                    ).chatMetadata?.timestamp)?.toLong() ?: 0

                    AppUtils.checkDate((currentDate), (nextDate))
                    return AppUtils.convertLongToDate(nextDate).toString()

                }

            }
        )

        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.shareImg.setOnClickListener{
            // The picker opens only once read storage permission is granted. Otherwise the
            // permission is requested.
            if (PermissionUtils.isReadStorageGranted(this)) {
                callPickImageSheet()
            } else {
                PermissionUtils.getReadStoragePermission(this)
            }
        }
        // The suggestion replaces whatever is in the input field without sending it.
        binding.tvSuggestionOne.setOnClickListener{
            binding.sendMsgEdt.setText(binding.tvSuggestionOne.text.toString())
        }
        binding.tvSuggestionTwo.setOnClickListener{
            binding.sendMsgEdt.setText(binding.tvSuggestionTwo.text.toString())
        }
        binding.imgOption.setOnClickListener{
            AppUtils.blockUnblock(
                this,
                fName.replaceFirstChar { it.uppercase(Locale.getDefault()) },
                isDeceased,
                false,
                isReport = true,
                true,
                signUpActivity = this,
                category = category,
                imageUrl = otherUserPic,
                token = token
            )
        }
        binding.cancelButton.setOnClickListener{
            binding.unMatchLay.gone()
        }

        getResponse()
    }

    private fun sendAutoReply(reply: String) {
        val messageTimeToken = AppUtils.getTimeStampNanoSeconds()
        createChannel(messageTimeToken, reply,"$fName $lName")
        // Reply state is cleared before the payload is built, so an auto reply is always published
        // with isReply false.
        if (isReply) {
            replyMessage = ""
            replyMessageId = ""
            replyName = ""
            replyMessageType = 0
            replyPosition = 0
            isReply = false
        }
        val timeToken = AppUtils.getMessageId(pubNub, myId)
        val pubInfo = getChatViewModel().pushPayload(binding.sendMsgEdt.text.toString(), channelName, myId)
        val message = getChatViewModel().constructSendMessagePayload(
            userIds,
            otherUserPic,
            0,
            timeToken,
            1,
            messageTimeToken,
            otherId,
            fName,
            reply,
            isReply = isReply,
            pubInfo,
            channelName
        )

        // Clearing these leaves the PubNub mobile push keys out of the published message. The
        // other user is notified through the FCM call below instead.
        message.pn_apns = null
        message.pn_gcm = null
        // No notification is sent when the other user's token is null or empty.
        if (otherFcmToken.isNullOrEmpty().not()) {
            val data = mapOf(
                "body" to binding.sendMsgEdt.text.toString().trim(),
                "channel_name" to channelName,
                "sender_id" to myId.toString(),
                "type" to "29",
                "title" to "$fName $lName",
                "first_name" to fName,
                "last_name" to lName,
                "sender_fcm" to getPreferenceHelper().get("fcm_token")
            )
            getChatViewModel().sendFcmNotification(
                otherFcmToken ?: "",
                "$fName $lName",
                binding.sendMsgEdt.text.toString(),
                data,
                accessToken
            )
        }
        pubNub.publish(
            channelName,
            message
        ).async { _, status ->
            if (!status.error) {
                // The publish callback may not run on the main thread, so the list and adapter are
                // only touched here. A message that fails to publish is never added locally.
                runOnUiThread {
                    messageList.add(message)
                    // New messages are appended, so the inserted index is the last one.
                    chatListAdapter.notifyItemInserted(messageList.size - 1)
                }
            }
        }
        // This runs right after publish is started, not after it succeeds, so reply and attachment
        // state is cleared whether or not the send works.
        replyMessage = ""
        replyMessageId = ""
        replyName = ""
        mediaAttachment = null
        replyMessageType = 0
        replyPosition = 0
        isReply = false
    }
}
