/*
 * Renders a chat conversation in two row layouts: messages whose sender id equals myUserId use the
 * sender layout, and all others use the receiver layout. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the message to
 * that holder's binding method. Both holders show the text and a formatted time, and they load a
 * type-2 message's image through Glide. Only the sender row also marks the seen state, and it
 * falls back to a PDF icon when the image URL is missing.
 */
package com.app.tripple.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.tripple.R
import com.app.tripple.TrippleApplication
import com.app.tripple.databinding.ReceiverChatBinding
import com.app.tripple.databinding.SenderChatBinding
import com.app.tripple.model.response.chat.ChatResponse
import com.app.tripple.utility.AppUtils
import com.bumptech.glide.Glide
import java.util.Date

class ChatMessageListAdapter(val messageList: List<ChatResponse>, private val myUserId: Int) : RecyclerView.Adapter<ViewHolder>() {
  companion object {
    // Own messages
    const val MESSAGE_TYPE_LEFT = 2
    // Messages from the other participant
    const val MESSAGE_TYPE_RIGHT = 1
  }

  override fun getItemCount(): Int {
    return messageList.size
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return if (viewType == MESSAGE_TYPE_LEFT) {
      val itemBinding = SenderChatBinding
              .inflate(
                      LayoutInflater.from(parent.context), parent, false
              )
      SenderChatRowHolder(itemBinding)
    } else {

      val itemBinding = ReceiverChatBinding
              .inflate(
                      LayoutInflater.from(parent.context), parent, false
              )
      ReceiverChatRowHolder(itemBinding)
    }

  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Each holder is kept out of the recycle pool. As a result, views changed in one bind do not
    // carry over to another message. For example, the receiver row can hide ivSharedMedia but
    // never sets it back to visible.
    holder.setIsRecyclable(false)
    if(holder is SenderChatRowHolder){
      holder.binding(messageList[position])
    }else if (holder is ReceiverChatRowHolder){
      holder.binding(messageList[position])
    }


  }

  override fun getItemViewType(position: Int): Int {
    // Example: with myUserId 7, a message whose senderId is 7 gets MESSAGE_TYPE_LEFT and the
    // sender layout, while senderId 9 gets MESSAGE_TYPE_RIGHT.
    return if (messageList[position].chatMetadata.senderId==myUserId) MESSAGE_TYPE_LEFT else MESSAGE_TYPE_RIGHT
  }

  /**
   * The id is the position itself, so it follows the row slot rather than the message.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  inner class SenderChatRowHolder(
          val binding: SenderChatBinding
  ) : ViewHolder(binding.root) {
    fun binding(msg: ChatResponse) {
      binding.sendTxt.text = msg.chatMessage?.messageText
      // Date takes the timestamp as milliseconds since the epoch, and the pattern gives a 12-hour
      // time such as 03:05 PM.
      binding.tvTime.text = AppUtils.getDateString("hh:mm aa", Date(msg.chatMetadata.timestamp))
      when (msg.chatMetadata.messageType) {
        2 -> {
          binding.ivSharedMedia.visibility = View.VISIBLE
          // A missing imageUrl shows the PDF icon as the background instead. When an imageUrl is
          // present, any value with a slash is used as it is, and a bare name like "photo.jpg"
          // gets the host prefix.
          if (msg.chatMessage?.mediaAttachment?.imageUrl != null) {
            // Bare file names are resolved against the media host
            val imageURL =
                    if (msg.chatMessage?.mediaAttachment?.imageUrl!!.split("/").size > 1) {
                      msg.chatMessage?.mediaAttachment?.imageUrl!!
                    } else {
                      "https://cdn.example/" + msg.chatMessage?.mediaAttachment?.imageUrl
                    }
            Glide.with(TrippleApplication.instance!!)
              .load(imageURL)
              .into(binding.ivSharedMedia)
          } else
            binding.ivSharedMedia.background = AppCompatResources.getDrawable(
                    binding.ivSharedMedia.context,
                    R.drawable.ic_pdf_detail
            )
        }
        else -> {
          // Messages of any type other than 2 hide the media view; because holders are not
          // recycled, it never needs restoring.
          binding.ivSharedMedia.visibility = View.GONE
        }
      }
      // Any isSeen other than 0 marks the indicator selected, and so does a null message or field;
      // only 0 leaves it unselected.
      binding.ivSeenStatus.isSelected = msg.chatMessage?.isSeen != 0
    }
  }

  inner class ReceiverChatRowHolder(val binding: ReceiverChatBinding) :
          ViewHolder(binding.root) {
    fun binding(msg: ChatResponse) {
      binding.sendTxt.text = msg.chatMessage?.messageText
      binding.tvTime.text = AppUtils.getDateString("hh:mm aa", Date(msg.chatMetadata.timestamp))
      // Every other message hides the media view, including a type-2 message without an image.
      // Nothing here sets the view visible, so it relies on the layout's default.
      if (msg.chatMetadata.messageType == 2 && msg.chatMessage?.mediaAttachment?.imageUrl != null) {
        val postion: Int = absoluteAdapterPosition
        // Only a type-2 message carrying an imageUrl reaches here, so the !! holds.
        msg.chatMessage?.mediaAttachment?.imageUrl!!.contains("/")
        // Same rule as the sender row: "photo.jpg" has no slash, splits into one piece and gets
        // the host prefix, while "dir/photo.jpg" splits into two and is kept.
        var imageURL = if (msg.chatMessage?.mediaAttachment?.imageUrl!!.split("/").size > 1) {
          msg.chatMessage?.mediaAttachment?.imageUrl!!
        } else {
          "https://cdn.example/" + msg.chatMessage?.mediaAttachment?.imageUrl
        }
        // dontAnimate drops Glide's cross-fade, so the image appears without a transition.
        Glide.with(binding.ivSharedMedia.context).asDrawable()
          .dontAnimate()
          .load(imageURL)
          .into(binding.ivSharedMedia)
      } else
        binding.ivSharedMedia.visibility = View.GONE
    }
  }
}
