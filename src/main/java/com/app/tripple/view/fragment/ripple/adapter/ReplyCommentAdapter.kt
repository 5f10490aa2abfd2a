/*
 * Binds reply comments in a RecyclerView. Each row shows the author's name in bold, then the reply
 * text, with tagged users turned into tappable links. A swipe layout reveals a delete button, but
 * only on replies written by myUserId. Tapping Reply or Delete calls ReplyCommentListener with the
 * row position and currentReplyViewPosition, which the caller supplies to identify where this
 * reply list belongs. Opening one swipe row closes any other row.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.R
import com.app.tripple.databinding.LayoutReplyCommentBinding
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.ripple.ReplyComment
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.chauthai.swipereveallayout.ViewBinderHelper
import java.util.regex.Matcher
import java.util.regex.Pattern

class ReplyCommentAdapter(
    private val replyComments: List<ReplyComment>,
    val listener: ReplyCommentListener,
    val layoutComment: ConstraintLayout,
    rcvComment: RecyclerView,
    val currentReplyViewPosition: Int,
    val myUserId: Int,
    parentSelectedPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Stays -1 until Reply is tapped on a row. The tap then stores that row's position here and
     * moves the earlier value into previousSelectedPosition.
     */
    var selectedPosition: Int = -1
    /**
     * Stores the open or closed state of each swipe layout by key, so a recycled row shows the
     * state of the reply it now holds.
     */
    private val binderHelper: ViewBinderHelper

    var previousSelectedPosition: Int = -1

    /**
     * In both callbacks, position is the reply's index in this adapter, and replyCommentPosition
     * is the currentReplyViewPosition passed to the constructor.
     */
    interface ReplyCommentListener {
        fun onDeleteReplyComment(id: Int, position: Int, replyCommentPosition: Int)
        fun onShowReplyComment(
            commentId: Int,
            id: Int,
            name: String,
            userId: Int?,
            position: Int,
            replyCommentPosition: Int
        )
    }

    class ReplyCommentViewHolder(val binding: LayoutReplyCommentBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        binderHelper = ViewBinderHelper()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val replyHolder = holder as ReplyCommentViewHolder
        val reply = replyComments[position]

        // Each row is keyed by its reply id as a string, so the swipe state follows the reply
        // rather than the view holder.
        replyHolder.binding.swipeLayout.let { it1 ->
            binderHelper.bind(
                it1,
                reply.id.toString()
            )
        }
        binderHelper.setOpenOnlyOne(true)

        // only the author of a reply may swipe it open to delete
        if (reply.userId == null || reply.userId != myUserId) {
            replyHolder.binding.swipeLayout.setLockDrag(true)
        } else {
            replyHolder.binding.swipeLayout.setLockDrag(false)
        }



        // Example: "Ana", "Lee" and "hi" give "Ana Lee hi". The name part, "Ana Lee", is 7
        // characters long, and the ranges below measure this part. Kotlin writes a null part as
        // "null".
        val text= reply.firstName + " " + reply.lastName + " " + reply.reply

        replyHolder.binding.tvUserNameWithComment.text = text
        // Removes any "|" from the formatted date and time.
        replyHolder.binding.tvTime.text = AppUtils.getFormattedTimeDate(reply.createdDate).replace("|","")
        // Only an explicit true highlights the row. Resource 0 clears a background left over from
        // a recycled row.
        if (reply.isSelected == true) {
            replyHolder.binding.layoutComment.setBackgroundResource(R.drawable.bg_comment)
        } else {
            replyHolder.binding.layoutComment.setBackgroundResource(0)
        }


        // The reply id is passed both as commentId and as id; a null id becomes 0.
        replyHolder.binding.txtReply.setOnClickListener {
            previousSelectedPosition = selectedPosition
            selectedPosition = position
            listener.onShowReplyComment(
                reply.id ?: 0,
                reply.id ?: 0,
                reply.firstName + " " + reply.lastName,
                reply.userId,
                position,
                currentReplyViewPosition
            )
        }

        // Applies the extra-bold font to the name part. If the reply has tags, the spannable set
        // further down replaces this text.
        AppUtils.makePartOfStringFontChange(
            replyHolder.itemView.context, replyHolder.binding.tvUserNameWithComment, text, 0,
            (reply.firstName + " " + reply.lastName).length, R.font.poppins_extra_bold
        )

        replyHolder.binding.civProfilePic.setImageValues(reply.profilePic.orEmpty(),0,reply.firstName,reply.lastName,reply.isDeceased ?: "0",null,null,true)

        // When there is no picture URL, initials are shown instead, so "ana lee" shows "AL".
        if (reply.profilePic == null) {
            run {
                replyHolder.binding.tvProfilePic.visibility = View.VISIBLE
                replyHolder.binding.civProfilePic.visibility = View.INVISIBLE
                val firstName = reply.firstName

                val lastName = reply.lastName

                // Initials are the upper-cased first letters; an empty name adds no letter.
                replyHolder.binding.tvProfilePic.text =
                    "${firstName?.take(1)?.uppercase()}${lastName?.take(1)?.uppercase()}"
            }
        } else {
            replyHolder.binding.tvProfilePic.visibility = View.GONE
            replyHolder.binding.civProfilePic.visibility = View.VISIBLE
        }

        // Uses the reply's tag list when present and an empty list otherwise. The cast requires
        // that list to be an ArrayList.
        val tags= if(reply.tags!=null){
          reply.tags?.tags as ArrayList<UserTag>
        }else{
            arrayListOf<UserTag>()
        }
        // Links are built only when at least one tag exists; otherwise the plain text from above
        // remains.
        if (tags.isNotEmpty() && !TextUtils.isEmpty(text)) {
            // A trailing space is added. Pattern matching and the spans both work on this string,
            // not on text.
            val words = "$text "
            val wordtoSpan = SpannableString(words)
            wordtoSpan.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                (reply.firstName + " " + reply.lastName).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordtoSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                (reply.firstName + " " + reply.lastName).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (i in tags.indices) {
                // Each tag name is matched as literal text, so metacharacters in a name have no
                // pattern meaning. A null name throws. The match only decides whether a span
                // is added; the span's range always comes from start and end.
                val matcher: Matcher =
                    Pattern.compile(Pattern.quote(tags[i].name!!)).matcher(words)
                while (matcher.find()) {
                    val clickSpan = object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            // Opens the tagged user's profile: FragmentActivity receives
                            // OtherProfile under "TO" and the tag's userId under "OBJECT".
                            val intent = Intent(holder.itemView.context, FragmentActivity::class.java)
                            intent.putExtra("TO", TargetScreen.OtherProfile)
                            intent.putExtra("OBJECT",tags[i].userId)
                            holder.itemView.context.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Draws links in light blue with no underline.
                            ds.color = holder.itemView.context.getColor(R.color.light_blue_button)
                            ds.isUnderlineText = false
                        }
                    }

                    // tag offsets are relative to the reply text, which follows the name and a space
                    wordtoSpan.setSpan(
                        clickSpan,
                        (reply.firstName + " " + reply.lastName).length + 1 + tags[i].start,
                        (reply.firstName + " " + reply.lastName).length + 1 + tags[i].start + tags[i].end,
                        0
                    )
                }
            }
            // LinkMovementMethod is needed for the ClickableSpans to receive taps. The transparent
            // highlight hides the tint shown on press.
            replyHolder.binding.tvUserNameWithComment.text = wordtoSpan
            replyHolder.binding.tvUserNameWithComment.movementMethod =
                LinkMovementMethod.getInstance()
            replyHolder.binding.tvUserNameWithComment.highlightColor = Color.TRANSPARENT
        }

        // Delete passes the reply id (0 if null), this row's position and the caller's
        // currentReplyViewPosition.
        replyHolder.binding.flDelete.setOnClickListener {
            listener.onDeleteReplyComment(reply.id ?: 0, position, currentReplyViewPosition)
        }
    }

    override fun getItemCount(): Int {
        return replyComments.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates without attaching, because RecyclerView attaches the row itself.
        return ReplyCommentViewHolder(
            LayoutReplyCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
