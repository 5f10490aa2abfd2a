/*
 * Shows a chat conversation in a RecyclerView, giving each message one of two row layouts:
 * messages whose sender id equals myUserId use the sender layout, and all others use the receiver
 * layout. Each bind picks what the row shows from the message's deleted state and its messageType.
 * Type 2 loads an image, 3 a video thumbnail with play overlay, 4 a voice message card, 5 a
 * document, and anything else shows text. Each bind also turns bare file names into full media
 * URLs and routes taps to the ChatItemClick passed in. Voice rows share adapter state with the
 * host: a tap records playingAudioUrl and calls onAudioPlay, while updateIconForPlayPause and
 * updateStartTime store icon and time values and redraw rows from them.
 */
package com.app.tripple.view.activities.chat.adapter

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutReceiverChatBinding
import com.app.tripple.databinding.LayoutSenderChatBinding
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.activities.chat.model.ModelChatMessage
import com.app.tripple.view.activities.chat.model.ModelChatResponse
import com.bumptech.glide.Glide
import java.io.IOException
import java.util.Date

/**
 * Neither messageList nor myUserId is ever reassigned inside the class, so the rows always reflect
 * the list and user id given at construction.
 */
class ChatAdapter(
    private var messageList: List<ModelChatResponse>,
    private var myUserId: Int,
    val chatItemClick: ChatItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Icon on the play button of voice messages; the voice message player swaps play and pause.
     */
    private var audioIcon: Int = R.drawable.ic_baseline_play_arrow_24

    /**
     * Audio URL of the voice message last tapped; only rows with this URL show audioIcon.
     */
    private var playingAudioUrl: String? = null

    /**
     * Time labels set by the voice message player, by row position; a row without one shows the
     * clip's length.
     */
    private val startTimes = HashMap<Int, String>()

    /**
     * Stores icon and rebinds every row. Only rows whose resolved audio URL equals playingAudioUrl
     * pick the icon up; every other voice row resets to the play arrow on this rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateIconForPlayPause(isPlaying: Boolean, icon: Int) {
        audioIcon = icon
        notifyDataSetChanged()
    }

    /**
     * Stores time under the key position but redraws only row adapterPosition. Rows read
     * startTimes by their own absoluteAdapterPosition, so a stored time shows only on the row
     * whose index equals position. For example, updateStartTime(3, "00:12", p, 3) makes row 3 show
     * 00:12 from its next bind on. No entry is removed here, so once set, a row keeps the stored
     * time instead of the clip length.
     */
    fun updateStartTime(position: Int, time: String, progress: String, adapterPosition: Int) {
        startTimes[position] = time
        notifyItemChanged(adapterPosition)
    }

    override fun getItemCount(): Int = messageList.size

    /**
     * Ids are the row positions, so an id follows a position rather than a particular message.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A null chatMetadata or senderId never equals myUserId, so such messages get the receiver
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val senderId = messageList[position].chatMetadata?.senderId
        return if (senderId == myUserId) VIEW_TYPE_TWO else VIEW_TYPE_ONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps this holder out of RecyclerView's recycled pool, so it is not reused for other
        // messages while this flag is set.
        holder.setIsRecyclable(false)
        val data = messageList[position].copy(null, null)

        // Which holder arrives here follows from the view type chosen in getItemViewType; a holder
        // of neither type is left unbound.
        if (holder is SenderChatRowHolder) {
            holder.binding(data)
        } else if (holder is ReceiverChatRowHolder) {
            holder.binding(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder?
        val inflater = LayoutInflater.from(parent.context)

        // VIEW_TYPE_TWO gets the sender layout; any other value, VIEW_TYPE_ONE included, gets the
        // receiver layout.
        if (viewType == VIEW_TYPE_TWO) {
            val binding = LayoutSenderChatBinding.inflate(inflater, parent, false)
            vh = SenderChatRowHolder(binding)
        } else {
            val binding = LayoutReceiverChatBinding.inflate(inflater, parent, false)
            vh = ReceiverChatRowHolder(binding)
        }

        // Both branches assign vh, so the !! always finds a holder.
        return vh!!
    }

    /**
     * Common type of the two row holders, so a caller can reach a row's binding without knowing
     * which layout it uses.
     */
    open inner class ViewHolder(open val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the length of the voice message at [url] in [label], unless the player has set a
         * time for this row. prepareAsync() keeps the binding thread free, and a URL that cannot
         * be opened leaves the label unset. The duration is read fresh on every bind.
         */
        fun showAudioLength(url: String, label: TextView) {
            // A new player is made per call and released in the prepared listener, the error
            // listener or the IOException catch, whichever path runs.
            val mMediaPlayer = MediaPlayer()
            try {
                mMediaPlayer.setDataSource(url)
                // The check runs when preparation finishes, not when the row is bound, so a time
                // stored by updateStartTime in the meantime is not overwritten by the length.
                // msToTimer receives the duration in milliseconds.
                mMediaPlayer.setOnPreparedListener { player ->
                    if (startTimes[absoluteAdapterPosition] == null) label.text = AppUtils.msToTimer(player.duration.toLong())
                    // The player is only used to read the duration
                    player.release()
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // an OnCompletionListener; the label keeps what it already showed.
                mMediaPlayer.setOnErrorListener { player, _, _ ->
                    player.release()
                    true
                }
                mMediaPlayer.prepareAsync()
            } catch (e: IOException) {
                // setDataSource failed before preparation started, so neither listener will run
                // and the player has to be released here.
                mMediaPlayer.release()
            }
        }
    }

    /**
     * Binds messages from other users; it has no delivery or read icons of its own and no delete
     * action, only hiding the status icon for deleted messages.
     */
    inner class ReceiverChatRowHolder(override val binding: LayoutReceiverChatBinding) :
        ViewHolder(binding) {

        /**
         * Steps run in a fixed order: text view setup and time, then messageAction entries, then
         * content chosen by deleted state before messageType, then link hint and tap listeners.
         * The deleted check must follow the action loop, because that loop is what can set isSeen
         * to 3.
         */
        fun binding(msg: ModelChatResponse) {
            binding.cardViewDate.visibility = View.GONE
            // This setup of sendTxt runs on every bind, before any branch below sets its content.
            binding.sendTxt.setTextMaxLength(200)
            binding.sendTxt.toggle()
            binding.sendTxt.expandText(false)
            binding.sendTxt.setSeeMoreTextColor(R.color.rippelColor)

            // A null metadata or timestamp gives 0, so the label shows the time of the epoch start
            // instead of failing.
            val strData = msg.chatMetadata?.timestamp?.toBigInteger()?.toLong() ?: 0L
            binding.tvTime.text = AppUtils.getDateString("hh:mm aa", Date(strData), 1)

            // Every entry is checked with no early exit. A message_deleted entry sets isSeen to 3
            // and draws the deleted text, while other action values are ignored on this side.
            msg.messageAction?.let { actionLists ->
                if (actionLists.isNotEmpty()) {
                    actionLists.indices.forEach {
                        val action = actionLists[it]
                        if (action.value == "message_deleted") {
                            msg.chatMessage?.isSeen = 3
                            binding.layoutDoucment.visibility = View.GONE
                            binding.cardViewAudio.visibility = View.GONE
                            binding.ivSharedMedia.visibility = View.GONE
                            binding.cardViewImage.visibility = View.GONE
                            binding.sendTxt.visibility = View.VISIBLE
                            binding.ivSeenStatus.visibility = View.GONE
                            binding.imgPlay.visibility = View.GONE
                            val typeface = ResourcesCompat.getFont(itemView.context, R.font.poppins_light_italic)
                            binding.sendTxt.typeface = typeface
                            binding.sendTxt.setContent(itemView.context.getString(R.string.you_deleted_this_message))
                        }
                    }
                }
            }

            // isSeen 3 is the deleted state, whether it came from the data or from the loop above.
            // It wins over every messageType, and its text replaces the text the loop set.
            if (msg.chatMessage?.isSeen == 3) {
                binding.layoutDoucment.visibility = View.GONE
                binding.cardViewAudio.visibility = View.GONE
                binding.ivSharedMedia.visibility = View.GONE
                binding.cardViewImage.visibility = View.GONE
                binding.sendTxt.visibility = View.VISIBLE
                binding.ivSeenStatus.visibility = View.GONE
                binding.imgPlay.visibility = View.GONE
                val typeface = ResourcesCompat.getFont(itemView.context, R.font.poppins_light_italic)
                binding.sendTxt.typeface = typeface
                binding.sendTxt.setContent(itemView.context.getString(R.string.this_msg_was_deleted))
            } else if (msg.chatMetadata?.messageType == 2 && msg.chatMessage?.mediaAttachment?.imageUrl != null) {
                binding.layoutDoucment.visibility = View.GONE
                binding.ivSharedMedia.visibility = View.VISIBLE
                binding.cardViewImage.visibility = View.VISIBLE
                binding.sendTxt.visibility = View.GONE
                binding.imgPlay.visibility = View.GONE
                var str = msg.chatMessage?.mediaAttachment?.imageUrl!!
                // URL rule: a value containing "/" is used as given, and a bare file name gets the
                // media base prefix. For example, "a1.jpg" splits into 1 part and is prefixed,
                // while "img/a1.jpg" splits into 2 parts and is loaded unchanged. A type 2 row
                // without imageUrl is shown by the text branch below, so the !! holds.
                if (str.split("/").size > 1) str = msg.chatMessage?.mediaAttachment?.imageUrl!! else str = "https://media.example/" + msg.chatMessage?.mediaAttachment?.imageUrl

                // dontAnimate makes Glide skip its transition, so the image appears directly.
                Glide.with(binding.ivSharedMedia.context)
                    .asDrawable()
                    .dontAnimate()
                    .load(str)
                    .into(binding.ivSharedMedia)

                // The listener receives the resolved URL, with the prefix when one was added.
                binding.ivSharedMedia.setOnClickListener { chatItemClick.onImageClick(str) }
            } else if (msg.chatMetadata?.messageType == 3) {
                // Video rows show the thumbnail from imageUrl under a play overlay. Both imageUrl
                // and video_url must be non-null, since each !! throws otherwise.
                binding.layoutDoucment.visibility = View.GONE
                binding.ivSharedMedia.visibility = View.VISIBLE
                binding.cardViewImage.visibility = View.VISIBLE
                binding.sendTxt.visibility = View.GONE
                binding.imgPlay.visibility = View.VISIBLE
                var str = msg.chatMessage?.mediaAttachment?.imageUrl!!
                if (str.split("/").size > 1) str = msg.chatMessage?.mediaAttachment?.imageUrl!! else str = "https://media.example/" + msg.chatMessage?.mediaAttachment?.imageUrl

                Glide.with(binding.ivSharedMedia.context)
                    .asDrawable()
                    .dontAnimate()
                    .load(str)
                    .into(binding.ivSharedMedia)

                // The video URL goes through the same slash test as the thumbnail, separately, so
                // either one may be bare or full.
                var str1 = msg.chatMessage?.mediaAttachment?.video_url!!
                if (str1.split("/").size > 1) str1 = msg.chatMessage?.mediaAttachment?.video_url!! else str1 = "https://media.example/" + msg.chatMessage?.mediaAttachment?.video_url

                // The overlay and the thumbnail both open the same video URL.
                binding.imgPlay.setOnClickListener { chatItemClick.onVideoPlayClick(str1) }
                binding.ivSharedMedia.setOnClickListener { chatItemClick.onVideoPlayClick(str1) }
            } else if (msg.chatMetadata?.messageType == 4) {
                // audio_url must be non-null. The resolved URL is both the clip whose length is
                // read and the key compared with playingAudioUrl.
                var str = msg.chatMessage?.mediaAttachment?.audio_url!!
                if (str.split("/").size > 1) str = msg.chatMessage?.mediaAttachment?.audio_url!! else str = "https://media.example/" + msg.chatMessage?.mediaAttachment?.audio_url

                binding.layoutDoucment.visibility = View.GONE
                binding.cardViewAudio.visibility = View.VISIBLE
                binding.ivSharedMedia.visibility = View.GONE
                binding.cardViewImage.visibility = View.GONE
                binding.sendTxt.visibility = View.GONE
                binding.imgPlay.visibility = View.GONE

                // Starts the asynchronous length lookup. A stored time applied just below shows at
                // once, and the callback will not replace it later.
                showAudioLength(str, binding.txtTime)
                // The seek bar is display only in this row.
                binding.seekBar.isEnabled = false

                startTimes[absoluteAdapterPosition]?.let { binding.txtTime.text = it }
                // Only rows whose URL matches the last tapped one show audioIcon, so two rows
                // sharing a URL both show it. Every other row resets to the play arrow, which is
                // why updateIconForPlayPause rebinds all rows.
                binding.imgPlayAudio.setImageResource(if (str == playingAudioUrl) audioIcon else R.drawable.ic_baseline_play_arrow_24)
                // playingAudioUrl is set before the callback, so the rebind that follows the
                // host's icon update already finds this row.
                binding.imgPlayAudio.setOnClickListener { playingAudioUrl = str; chatItemClick.onAudioPlay(str) }
            } else if (msg.chatMetadata?.messageType == 5) {
                // Document row: document_url must be non-null for the !! below.
                binding.layoutDoucment.visibility = View.VISIBLE
                binding.ivSharedMedia.visibility = View.GONE
                binding.cardViewImage.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the text's space in the layout.
                binding.sendTxt.visibility = View.INVISIBLE
                binding.txtFileName.text = msg.chatMessage?.mediaAttachment?.document_name

                var str1 = msg.chatMessage?.mediaAttachment?.document_url!!
                if (str1.split("/").size > 1) str1 = msg.chatMessage?.mediaAttachment?.document_url!! else str1 = "https://media.example/" + msg.chatMessage?.mediaAttachment?.document_url

                binding.layoutDoucment.setOnClickListener { chatItemClick.onDocumentClick(str1) }
            } else {
                // Reached by any other messageType, a missing messageType, or a type 2 message
                // without imageUrl. A null text is passed on to setContent as is.
                binding.layoutDoucment.visibility = View.GONE
                binding.ivSharedMedia.visibility = View.GONE
                binding.cardViewImage.visibility = View.GONE
                binding.sendTxt.visibility = View.VISIBLE
                binding.imgPlay.visibility = View.GONE
                binding.sendTxt.setContent(msg.chatMessage?.messageText)
            }

            // Messages carrying the shared-link prefix get a tap hint instead of clickable text
            if (!msg.chatMessage?.messageText.isNullOrEmpty()) {
                // When the prefix appears anywhere in the text, sendTxt stops handling taps and
                // txtClick is shown, while the text itself stays displayed. A null or empty text
                // leaves txtClick's visibility unchanged.
                if (msg.chatMessage?.messageText!!.startsWith("Check this out:") || msg.chatMessage?.messageText!!.contains(
                        "Check this out:"
                    )
                ) {
                    binding.sendTxt.linksClickable = false
                    binding.sendTxt.isEnabled = false
                    binding.sendTxt.isClickable = false

                    binding.txtClick.visibility = View.VISIBLE
                } else {
                    binding.txtClick.visibility = View.GONE
                }
            }

            binding.layoutContent.setOnClickListener {

                // Checking when user should only open it when gets clicked on
                // chat Link message and not the normal one related to the text one.
                // Applying the same validation here to be in sync
                if (msg.chatMessage?.messageText?.startsWith("Check this out:") == true || msg.chatMessage?.messageText?.contains(
                        "Check this out:"
                    ) == true
                ) {
                    // The whole message text is passed, prefix included, not only the link part.
                    chatItemClick.onLinkClick(
                        msg.chatMessage?.messageText ?: ""
                    )
                }
            }

            // Set on every bind, even while txtClick is hidden. Its !! expects a non-null text at
            // tap time.
            binding.txtClick.setOnClickListener {
                if (msg.chatMessage?.messageText!!.startsWith("Check this out:") || msg.chatMessage?.messageText!!.contains(
                        "Check this out:"
                    )
                ) {
                    chatItemClick.onLinkClick(msg.chatMessage?.messageText ?: "")
                }
            }
        }
    }

    /**
     * Binds the current user's own messages. It adds delivery and read status and a swipe layout
     * whose dragging is locked for deleted messages, and otherwise follows the receiver's content
     * rules with small differences in fallbacks.
     */
    inner class SenderChatRowHolder(override val binding: LayoutSenderChatBinding) :
        ViewHolder(binding) {
        /**
         * Same overall order as the receiver row: status icon from stored isSeen, then
         * messageAction entries, then deleted state before messageType, then link hint and
         * listeners. The delete listener is bound last.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun binding(msg: ModelChatResponse) {

            binding.sendTxt.setTextMaxLength(200)
            binding.sendTxt.toggle()
            binding.sendTxt.expandText(false)
            binding.sendTxt.setSeeMoreTextColor(R.color.rippelColor)
            val strData = msg.chatMetadata?.timestamp?.toBigInteger()?.toLong() ?: 0L
            binding.tvTime.text = AppUtils.getDateString("hh:mm aa", Date(strData), 1)

            // The stored isSeen sets the icon: 1 and any unknown value show delivered, 2 shows
            // seen, 3 hides it. messageAction entries below may override this.
            when (msg.chatMessage?.isSeen) {
                1 -> binding.ivSeenStatus.setImageResource(R.drawable.ic_delivered_double)
                2 -> binding.ivSeenStatus.setImageResource(R.drawable.ic_seen)
                3 -> binding.ivSeenStatus.visibility = View.GONE
                else -> binding.ivSeenStatus.setImageResource(R.drawable.ic_delivered_double)
            }
            msg.messageAction?.let { actionLists ->
                if (actionLists.isNotEmpty()) {
                    // Entries apply in list order, so a later delivered or read entry overrides an
                    // earlier one. For example, [message_read, message_delivered] ends with isSeen
                    // 1 and the delivered icon. message_deleted stops the loop, so entries after
                    // it are ignored.
                    for (index in actionLists.indices) {
                        val action = actionLists[index]
                        // Each pass unlocks dragging first, and only a deleted entry locks it
                        // again.
                        binding.swipeLayout.setLockDrag(false)
                        if (action.value == "message_delivered") {
                            msg.chatMessage?.isSeen = 1
                            binding.ivSeenStatus.setImageResource(R.drawable.ic_delivered_double)
                        }
                        if (action.value == "message_read") {
                            msg.chatMessage?.isSeen = 2
                            binding.ivSeenStatus.setImageResource(R.drawable.ic_seen)
                        }
                        if (action.value == "message_deleted") {
                            binding.swipeLayout.setLockDrag(true)
                            msg.chatMessage?.isSeen = 3
                            binding.layoutDoucment.visibility = View.GONE
                            binding.cardViewAudio.visibility = View.GONE
                            binding.ivSharedMedia.visibility = View.GONE
                            binding.cardViewImage.visibility = View.GONE
                            binding.sendTxt.visibility = View.VISIBLE
                            binding.ivSeenStatus.visibility = View.GONE
                            binding.imgPlay.visibility = View.GONE
                            val typeface =
                                ResourcesCompat.getFont(itemView.context, R.font.poppins_light_italic)
                            binding.sendTxt.typeface = typeface
                            binding.sendTxt.setContent(itemView.context.getString(R.string.you_deleted_this_message))
                            break
                        }
                    }
                }
            }

            // Repeats the deleted display for messages stored as isSeen 3, not only those marked
            // by the loop, and keeps dragging locked.
            if (msg.chatMessage?.isSeen == 3) {
                binding.layoutDoucment.visibility = View.GONE
                binding.cardViewAudio.visibility = View.GONE
                binding.ivSharedMedia.visibility = View.GONE
                binding.cardViewImage.visibility = View.GONE
                binding.sendTxt.visibility = View.VISIBLE
                binding.ivSeenStatus.visibility = View.GONE
                binding.imgPlay.visibility = View.GONE
                val typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.poppins_light_italic)
                binding.sendTxt.typeface = typeface
                binding.sendTxt.setContent(itemView.context.getString(R.string.you_deleted_this_message))
                binding.swipeLayout.setLockDrag(true)
            } else {
                // A message that is not deleted has dragging unlocked before its content is
                // chosen.
                binding.swipeLayout.setLockDrag(false)
                if (msg.chatMetadata?.messageType == 2) {
                    binding.layoutDoucment.visibility = View.GONE
                    binding.cardViewAudio.visibility = View.GONE
                    binding.ivSharedMedia.visibility = View.VISIBLE
                    binding.cardViewImage.visibility = View.VISIBLE
                    binding.imgPlay.visibility = View.GONE
                    binding.sendTxt.visibility = View.GONE
                    // On the sender side a missing imageUrl falls back to a background drawable
                    // and attaches no click listener.
                    if (msg.chatMessage?.mediaAttachment?.imageUrl != null) {
                        var str = msg.chatMessage?.mediaAttachment?.imageUrl!!
                        if (str.split("/") .size > 1) str = msg.chatMessage?.mediaAttachment?.imageUrl!! else str = "https://media.example/" + msg.chatMessage?.mediaAttachment?.imageUrl

                        // Loaded with Glide's default transition, unlike the thumbnails that use
                        // dontAnimate.
                        Glide.with(itemView.context).load(str).into(binding.ivSharedMedia)
                        binding.ivSharedMedia.setOnClickListener { chatItemClick.onImageClick(str) }
                    } else {
                        binding.ivSharedMedia.background = AppCompatResources.getDrawable(
                            binding.ivSharedMedia.context,
                            R.drawable.ic_pdf_detail
                        )
                    }
                } else if (msg.chatMetadata?.messageType == 5) {
                    // Document row: document_url must be non-null for the !! below. This branch
                    // sits before type 3 here, but the types are distinct, so the order changes
                    // nothing.
                    binding.ivSharedMedia.visibility = View.GONE
                    binding.cardViewImage.visibility = View.GONE
                    binding.cardViewAudio.visibility = View.GONE
                    binding.imgPlay.visibility = View.GONE
                    binding.sendTxt.visibility = View.INVISIBLE
                    binding.layoutDoucment.visibility = View.VISIBLE
                    binding.txtFileName.text = msg.chatMessage?.mediaAttachment?.document_name

                    var str1 = msg.chatMessage?.mediaAttachment?.document_url!!
                    if (str1.split("/").size > 1) str1 = msg.chatMessage?.mediaAttachment?.document_url!! else str1 = "https://media.example/" + msg.chatMessage?.mediaAttachment?.document_url
                    binding.layoutDoucment.setOnClickListener { chatItemClick.onDocumentClick(str1) }
                } else if (msg.chatMetadata?.messageType == 3) {
                    binding.layoutDoucment.visibility = View.GONE
                    binding.cardViewAudio.visibility = View.GONE
                    binding.ivSharedMedia.visibility = View.VISIBLE
                    binding.cardViewImage.visibility = View.VISIBLE
                    // The placeholder shows until Glide delivers the thumbnail.
                    binding.ivSharedMedia.setImageResource(R.drawable.ic_image_placeholder)
                    binding.sendTxt.visibility = View.GONE
                    binding.imgPlay.visibility = View.VISIBLE
                    // Both imageUrl and video_url must be non-null, since each !! throws
                    // otherwise.
                    var str = msg.chatMessage?.mediaAttachment?.imageUrl!!
                    if (str.split("/").size > 1) str = msg.chatMessage?.mediaAttachment?.imageUrl!! else str = "https://media.example/" + msg.chatMessage?.mediaAttachment?.imageUrl
                    Glide.with(binding.ivSharedMedia.context)
                        .asDrawable()
                        .dontAnimate()
                        .load(str)
                        .into(binding.ivSharedMedia)

                    var str1 = msg.chatMessage?.mediaAttachment?.video_url!!
                    if (str1.split("/").size > 1) str1 = msg.chatMessage?.mediaAttachment?.video_url!! else str1 = "https://media.example/" + msg.chatMessage?.mediaAttachment?.video_url

                    binding.imgPlay.setOnClickListener { chatItemClick.onVideoPlayClick(str1) }
                    binding.ivSharedMedia.setOnClickListener { chatItemClick.onVideoPlayClick(str1) }
                } else if (msg.chatMetadata?.messageType == 4) {
                    // Same voice message handling as the receiver row, keyed by the resolved URL.
                    var str = msg.chatMessage?.mediaAttachment?.audio_url!!
                    if (str.split("/").size > 1) str = msg.chatMessage?.mediaAttachment?.audio_url!! else str = "https://media.example/" + msg.chatMessage?.mediaAttachment?.audio_url
                    binding.layoutDoucment.visibility = View.GONE
                    binding.cardViewAudio.visibility = View.VISIBLE
                    binding.ivSharedMedia.visibility = View.GONE
                    binding.cardViewImage.visibility = View.GONE
                    binding.sendTxt.visibility = View.GONE
                    binding.imgPlay.visibility = View.GONE
                    showAudioLength(str, binding.txtTime)
                    binding.seekBar.isEnabled = false

                    startTimes[absoluteAdapterPosition]?.let { binding.txtTime.text = it }
                    binding.imgPlayAudio.setImageResource(if (str == playingAudioUrl) audioIcon else R.drawable.ic_baseline_play_arrow_24)
                    binding.imgPlayAudio.setOnClickListener { playingAudioUrl = str; chatItemClick.onAudioPlay(str) }
                } else {
                    // Any other or missing messageType; unlike the receiver, a type 2 message
                    // without imageUrl stays in the image branch above.
                    binding.layoutDoucment.visibility = View.GONE
                    binding.cardViewAudio.visibility = View.GONE
                    binding.ivSharedMedia.visibility = View.GONE
                    binding.cardViewImage.visibility = View.GONE
                    binding.sendTxt.visibility = View.VISIBLE
                    binding.imgPlay.visibility = View.GONE
                    binding.sendTxt.setContent(msg.chatMessage?.messageText)
                }
            }

            // Messages carrying the shared-link prefix get a tap hint instead of clickable text
            if (!msg.chatMessage?.messageText.isNullOrEmpty()) {
                // Same link hint rule as the receiver row; a null or empty text leaves txtClick's
                // visibility unchanged.
                if (msg.chatMessage?.messageText!!.startsWith("Check this out:") || msg.chatMessage?.messageText!!.contains(
                        "Check this out:"
                    )
                ) {
                    binding.sendTxt.linksClickable = false
                    binding.sendTxt.isEnabled = false
                    binding.sendTxt.isClickable = false

                    binding.txtClick.visibility = View.VISIBLE
                } else {
                    binding.txtClick.visibility = View.GONE
                }
            }

            // Set on every bind; its !! expects a non-null text at tap time.
            binding.txtClick.setOnClickListener {
                if (msg.chatMessage?.messageText!!.startsWith("Check this out:") || msg.chatMessage?.messageText!!.contains(
                        "Check this out:"
                    )
                ) {
                    chatItemClick.onLinkClick(msg.chatMessage?.messageText ?: "")
                }
            }

            binding.layoutContent.setOnClickListener {

                // Checking when user should only open it when gets clicked on
                // chat Link message and not the normal one related to the text one.
                // Applying the same validation here to be in sync
                if (msg.chatMessage?.messageText?.startsWith("Check this out:") == true || msg.chatMessage?.messageText?.contains(
                        "Check this out:"
                    ) == true
                ) {
                    chatItemClick.onLinkClick(
                        msg.chatMessage?.messageText ?: ""
                    )
                }
            }

            binding.layoutDelete.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it follows moves
                // since binding. RecyclerView returns NO_POSITION (-1) if the holder is no longer
                // attached to the adapter. chatMessage may be null.
                chatItemClick.onDeleteItem(this@SenderChatRowHolder.absoluteAdapterPosition, msg.chatMessage)
            }
        }
    }

    /**
     * Callbacks the rows use to hand taps back to the host. Every URL argument has already passed
     * the slash rule, so it is either the stored value or the prefixed file name.
     */
    interface ChatItemClick {
        fun onImageClick(mediaUrl: String)
        fun onVideoPlayClick(videoUrl: String)
        /**
         * Called right after playingAudioUrl is set to mediaUrl; the icon the row shows next comes
         * from updateIconForPlayPause.
         */
        fun onAudioPlay(mediaUrl: String)
        fun onDocumentClick(documentUrl: String)
        @Throws(IOException::class)
        fun onAudioPlayClick(audioUrl: String, imgPlayAudio: ImageView, seekBar: SeekBar, imgPauseAudio: ImageView, txtTime: TextView, position: Int)
        fun onAudioPauseClick(audioUrl: String, imgPlayAudio: ImageView, seekBar: SeekBar, imgPauseAudio: ImageView, txtTime: TextView, position: Int)
        fun onLinkClick(url : String)
        /**
         * position is the row's absoluteAdapterPosition at tap time, and chatMessage is the bound
         * message's chatMessage.
         */
        fun onDeleteItem(position: Int,chatMessage: ModelChatMessage?)
    }

    companion object {
        /**
         * VIEW_TYPE_ONE selects the receiver layout for messages not sent by myUserId;
         * VIEW_TYPE_TWO selects the sender layout.
         */
        const val VIEW_TYPE_ONE = 1
        const val VIEW_TYPE_TWO = 2

        /**
         * A tap on a message's text or its link hint: only a message carrying the shared-link
         * prefix is handed, whole, to onLinkClick, as the rows' own listeners do.
         */
        @JvmStatic
        fun onLinkMessageClick(msg: ModelChatResponse, adapter: ChatAdapter, view: View) {
            // messageText must be non-null, since the !! throws otherwise; any text containing the
            // prefix counts as a link message.
            if (msg.chatMessage?.messageText!!.startsWith("Check this out:") || msg.chatMessage?.messageText!!.contains(
                    "Check this out:"
                )
            ) {
                adapter.chatItemClick.onLinkClick(msg.chatMessage?.messageText ?: "")
            }
        }
    }
}
