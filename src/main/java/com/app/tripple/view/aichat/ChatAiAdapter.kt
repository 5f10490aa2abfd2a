/*
 * Shows an AI chat conversation in a RecyclerView, using a right-hand row for messages whose
 * fromType is 1 and a left-hand row for every other fromType. A left row shows only a loader when
 * fromType is 3. Otherwise it renders the message as HTML, after escaping it and turning **text**
 * into bold and "* " into list items. selectedPosition is shared between setSelectedPosition and
 * the left-row binding, and it decides which row shows its post button; only the last row shows
 * the get-more link. Clicks on left rows are wrapped in listener objects that receive this
 * adapter, the message or holder, and a numeric code.
 */
package com.app.tripple.view.aichat

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.DispatchingClickListener
import app.ui.touch.ChatItemClickListener
import com.app.tripple.R
import com.app.tripple.databinding.ItemAiChatMessageLeftBinding
import com.app.tripple.databinding.ItemAiChatMessageRightBinding

class ChatAiAdapter(
    private val messageList: MutableList<ChatAiModel>,
    val chatItemClick: ChatItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the row that shows its post button; -1 matches no row. setSelectedPosition
     * changes it and notifies both the old and the new row so both redraw.
     */
    internal var selectedPosition = -1
    /**
     * Callbacks the host supplies as chatItemClick; the adapter itself only stores the instance.
     */
    interface ChatItemClick {
        fun onGetMoreClick(msg: ChatAiModel, absoluteAdapterPosition: Int)
        fun onScrollToPosition(absoluteAdapterPosition: Int)
        fun onPostClick(
            msg: String,
            absoluteAdapterPosition: Int
        )

    }

    override fun getItemCount(): Int {
        return messageList.size
    }
    /**
     * Ids equal positions, so inserting or removing a message shifts the ids of every later row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Type 1 is the right-hand sender row, used only for fromType 1; type 2 is the left-hand row
     * for any other fromType, so a fromType 3 loader message also gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == messageList.size) {
            3
        } else if (messageList[position].fromType == 1) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each message row binds the model at its position; the spacer holder binds nothing.
        if (holder is SenderChatRowHolder) {
            holder.binding(
                messageList[position]
            )
        } else if (holder is ReceiverChatRowHolder) {
            holder.binding(
                messageList[position]
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType 1 builds a right row, 3 builds a spacer from layout_space, and any other value
        // builds a left row.
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == 1) {
            holder = SenderChatRowHolder(
                ItemAiChatMessageRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


        } else if (viewType != 3) {
            holder = ReceiverChatRowHolder(
                ItemAiChatMessageLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        } else {
            val spaceView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_space, parent, false)
            holder = SpacerViewHolder(spaceView)

        }
        return holder
    }

    inner class SpacerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    inner class SenderChatRowHolder(private val binding: ItemAiChatMessageRightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ClickableViewAccessibility")
        fun binding(msg: ChatAiModel) {

            binding.sendTxt.setText(msg.message)
            binding.tvTime.setText(msg.timestamp)


        }

    }

    inner class ReceiverChatRowHolder(private val binding: ItemAiChatMessageLeftBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun binding(msg: ChatAiModel) {
            // fromType 3 marks a pending reply: only the loader is visible and no text or
            // listeners are bound.
            if (msg.fromType == 3) {
                binding.mkLoader.visibility = View.VISIBLE
                binding.layoutChatLeft.visibility = View.GONE
            } else {
                binding.mkLoader.visibility = View.GONE
                binding.layoutChatLeft.visibility = View.VISIBLE

                // Only the last row gets the get-more link; in both branches the post button
                // depends only on whether this row is selectedPosition.
                if (messageList.size - 1 == absoluteAdapterPosition) {
                    if (selectedPosition == absoluteAdapterPosition) {
                        binding.btnPost.visibility = View.VISIBLE
                    } else {
                        binding.btnPost.visibility = View.GONE
                    }
                    binding.txtGetMore.visibility = View.VISIBLE
                } else {
                    if (selectedPosition == absoluteAdapterPosition) {
                        binding.btnPost.visibility = View.VISIBLE
                    } else {
                        binding.btnPost.visibility = View.GONE
                    }
                    binding.txtGetMore.visibility = View.GONE

                }
                // Escaping first stops a raw < or & in the reply from being parsed as markup, and
                // newlines become <br/> because HTML ignores them. For example, "a<b\n**hi**"
                // becomes "a&lt;b<br/>**hi**", and the bold step then gives
                // "a&lt;b<br/><b>hi</b>".
                val original = TextUtils.htmlEncode(msg.message).replace("\n", "<br/>")


                // Replace markdown-style bold text (**text**) with HTML <b>text</b>
                val regex = "\\*\\*(.*?)\\*\\*".toRegex()
                // The non-greedy match pairs each ** with the next one, and an unpaired ** stays
                // as literal text.
                val formattedText = regex.replace(original) { matchResult ->
                    "<b>${matchResult.groups[1]?.value ?: ""}</b>"
                }
                // Every "* " in the text starts a list item; for example, "* one" becomes
                // "<li>&nbsp;one" before parsing.
                val finalText: Spanned = Html.fromHtml(formattedText.replace("* ", "<li>&nbsp;"),Html.FROM_HTML_MODE_COMPACT)

                finalText.toString()
                binding.sendTxtLeft.setText(finalText)
                binding.tvTimeLeft.text = msg.timestamp
                // Codes 0 and 1 tell the get-more link and the post button apart on the same
                // listener type; the whole row uses code 10.
                binding.txtGetMore.setOnClickListener(ChatItemClickListener(this@ChatAiAdapter,msg,this@ReceiverChatRowHolder,0))
                binding.btnPostLeft.setOnClickListener(ChatItemClickListener(this@ChatAiAdapter,msg,this@ReceiverChatRowHolder,1))
                itemView.setOnClickListener(
                    DispatchingClickListener(
                        10,
                        this@ChatAiAdapter,
                        this@ReceiverChatRowHolder
                    )
                )
            }
        }
    }

    /**
     * Notifies the previous row first so it redraws without its post button, then the newly
     * selected one.
     */
    fun setSelectedPosition(newSelectedPosition: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = newSelectedPosition
        notifyItemChanged(newSelectedPosition)
    }
}
