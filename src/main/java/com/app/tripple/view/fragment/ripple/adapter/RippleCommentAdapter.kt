/*
 * Shows a list of comments in a RecyclerView and lets the host edit that list in place. Each row
 * shows the author's name followed by the comment text, with the name in bold and tagged users as
 * tappable links, plus a reply count and a swipe-open delete button. Rows whose replies are
 * already loaded also contain a nested ReplyCommentAdapter. Reply events from those nested
 * adapters come back through ReplyCommentListener and are passed on to the host's CommentListener.
 * The public mutators change the comments or their isSelected flags and then refresh the list, and
 * saveStates/restoreStates keep which row is swiped open.
 */
package com.app.tripple.view.fragment.ripple.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ripple.click.RippleCommentClickListener
import com.app.tripple.R
import com.app.tripple.databinding.AdapterLayoutCommentBinding
import com.app.tripple.model.response.UserTag
import com.app.tripple.model.response.ripple.Comment
import com.app.tripple.model.response.ripple.ReplyComment
import com.app.tripple.utility.AppUtils
import com.app.tripple.utility.TargetScreen
import com.app.tripple.view.activities.FragmentActivity
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.gson.Gson
import app.clicks.DispatchingClickListener
import java.util.regex.Pattern

/**
 * Implements ReplyCommentListener so that each nested ReplyCommentAdapter it creates can report
 * reply taps and deletes back through this adapter.
 */
class RippleCommentAdapter(
    commentList: MutableList<Comment>,
    listener: CommentListener,
    rcvComment: RecyclerView,
    val myUserId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReplyCommentAdapter.ReplyCommentListener {
    /**
     * Holds the very list the caller passed, not a copy, so edits made here and edits made by the
     * caller act on the same data. Every position argument in the methods below indexes into this
     * list.
     */
    private val comments: MutableList<Comment> = commentList
    val commentListener: CommentListener = listener
    private val recyclerView: RecyclerView = rcvComment
    /**
     * Keys each swipe layout by comment id, so the open or closed state follows the comment rather
     * than the recycled row view.
     */
    val viewBinderHelper = ViewBinderHelper()

    /**
     * Handed as-is to every nested ReplyCommentAdapter built in onBindViewHolder. Nothing in this
     * class assigns it.
     */
    var openPosition = -1
    var lastOpenPosition = -1


    override fun getItemCount(): Int = comments.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder(
            AdapterLayoutCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val holder = viewHolder as CommentViewHolder
        val comment = comments[position]

        //Swipe Layout
        holder.binding.swipeLayout.let {
            viewBinderHelper.bind(it, comment.id.toString())
        }
        // With this on, opening one row's swipe layout closes any other row that is open.
        viewBinderHelper.setOpenOnlyOne(true)

        // Only the viewer's own comments can be dragged open to reveal the delete button
        // (flDelete). Everyone else's rows are locked shut.
        if (comment.userId != myUserId) {
            holder.binding.swipeLayout.setLockDrag(true)
        } else holder.binding.swipeLayout.setLockDrag(false)


        // For firstName "Ann", lastName "Lee" and comment "hi" this gives "Ann Lee hi". The name
        // prefix length, 7 here, is reused below for styling and tag offsets, and a null name part
        // renders as the text "null".
        val value = "${comment.firstName} ${comment.lastName} ${comment.comment}"
        holder.binding.tvUserNameWithComment.text = value

        holder.binding.tvTime.apply {
            // Strips every "|" character out of the formatted date text.
            text = AppUtils.getFormattedTimeDate(comment.createdDate).replace("|", "")
        }

        // A positive count shows the "view replies" label with that number. The branch below hides
        // it again once replies are loaded.
        if (comment.replyCount > 0) {
            holder.binding.txtViewReply.apply {
                text = holder.itemView.context.getString(
                    R.string.view_replies,
                    comment.replyCount.toString()
                )
                visibility = View.VISIBLE
            }
        } else {
            holder.binding.txtViewReply.apply {
                visibility = View.GONE
            }
        }

        if (comment.isSelected == true) {
            // Highlights the selected comment. The else branch clears the background with 0 so a
            // recycled row drops an earlier highlight.
            holder.binding.layoutComment.setBackgroundResource(R.drawable.bg_comment)
        } else {
            holder.binding.layoutComment.setBackgroundResource(0)
        }

        // When replies are loaded, the row swaps the "view replies" link for the nested list. A
        // new ReplyCommentAdapter is built on every bind and is given this row's position and
        // myUserId.
        if (!comment.replyComment.isNullOrEmpty()) {
            run {
                holder.binding.txtViewReply.visibility = View.GONE
                holder.binding.layoutCommentReply.visibility = View.VISIBLE
                val linearLayoutManager =
                    LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
                holder.binding.recyclerViewComment.layoutManager = linearLayoutManager
                holder.binding.recyclerViewComment.adapter = ReplyCommentAdapter(comment.replyComment!!, this, holder.binding.layoutComment, recyclerView,position,myUserId,openPosition)
            }
        } else {
            holder.binding.layoutCommentReply.visibility = View.GONE
        }

        holder.binding.txtReply.setOnClickListener(
            RippleCommentClickListener(
                comment,
                this,
                position,
                holder
            )
        )
        // Takes the same arguments as txtReply's listener but with holder and position in the
        // other order.
        holder.binding.txtViewReply.setOnClickListener(
            RippleCommentClickListener(
                comment,
                this,
                holder,
                position
            )
        )
        holder.binding.txtHideReply.setOnClickListener(
            DispatchingClickListener(
                20,
                this,
                holder
            )
        )

        // Applies the extra-bold font from index 0 up to the name prefix length, which is "Ann
        // Lee".length = 7 in the earlier example.
        AppUtils.makePartOfStringFontChange(
            holder.itemView.context,
            holder.binding.tvUserNameWithComment,
            value,
            0,
            "${comment.firstName} ${comment.lastName}".length,
            R.font.poppins_extra_bold
        )


        // Passes an empty string when there is no picture and defaults isDeceased to "0".
        holder.binding.civProfilePic.setImageValues(
            if (comment.profilePic != null) {
                comment.profilePic!!
            } else {
                ""
            },
            userId = 0,
            firstName = comment.firstName,
            lastName = comment.lastName,
            isDeceased = comment.isDeceased ?: "0",
            isProfile = true
        )

        // With no picture, shows the upper-cased initials instead, so "ann" "lee" gives "AL".
        // INVISIBLE keeps the image's layout space.
        if (comment.profilePic == null) {
            holder.binding.tvProfilePic.visibility = View.VISIBLE
            holder.binding.civProfilePic.visibility = View.INVISIBLE
            holder.binding.tvProfilePic.text =
                "${comment.firstName?.get(0)?.toString()?.uppercase()}${comment.lastName?.get(0)?.toString()?.uppercase()}"
        } else {
            holder.binding.tvProfilePic.visibility = View.GONE
            holder.binding.civProfilePic.visibility = View.VISIBLE
        }

        // Tag list is cast to ArrayList. With no tags object, an empty list skips the block below.
        val commentDataTags = if (comment.tags != null) {
            comment.tags?.tags as ArrayList<UserTag>
        } else {
            arrayListOf()
        }

        // Rebuilds the whole text as a spannable. The name is styled here with black colour and
        // StyleSpan bold, not with the font used above.
        if (commentDataTags.isNotEmpty() && !TextUtils.isEmpty(value)) {
            val content = value + " " //here you set your tag content
            val spannableString = SpannableString(content)
            spannableString.setSpan(
                ForegroundColorSpan(Color.BLACK),
                0, "${comment.firstName} ${comment.lastName}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, "${comment.firstName} ${comment.lastName}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            for (i in commentDataTags.indices) {
                val expression = commentDataTags[i].name
                // Pattern.quote makes the tag name match literally, so characters such as "." or
                // "+" in a name are not treated as regex syntax.
                val pattern = Pattern.compile(Pattern.quote(expression!!))
                val matcher = pattern.matcher(content)
                // A tag whose name never appears in the text gets no span. For each match, the
                // span position comes from the tag's stored start and end, not from where the
                // matcher found it.
                while (matcher.find()) {
                    val clickableSpan =
                        object : ClickableSpan() {
                            override fun onClick(textView: View) {
                                // Tapping a tag opens FragmentActivity with TO set to OtherProfile
                                // and OBJECT set to the tagged user's id.
                                val intent = Intent(holder.itemView.context, FragmentActivity::class.java)
                                intent.putExtra("TO", TargetScreen.OtherProfile)
                                intent.putExtra("OBJECT", commentDataTags[i].userId)
                                holder.itemView.context.startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = holder.itemView.context.getColor(R.color.light_blue_button)
                                ds.isUnderlineText = false
                            }
                        }

                    // With name prefix "Ann Lee" (7), start 4 and end 3, the span runs from 7+4+1
                    // = 12 up to 7+3+4+1 = 15, exclusive.
                    spannableString.setSpan(
                        clickableSpan,
                        "${comment.firstName} ${comment.lastName}".length + commentDataTags[i].start + 1,
                        "${comment.firstName} ${comment.lastName}".length + commentDataTags[i].end + commentDataTags[i].start + 1,
                        0
                    )
                }
            }
            holder.binding.tvUserNameWithComment.text = spannableString
            // ClickableSpan only receives taps with LinkMovementMethod set. The transparent
            // highlight hides the press tint.
            holder.binding.tvUserNameWithComment.movementMethod = LinkMovementMethod.getInstance()
            holder.binding.tvUserNameWithComment.highlightColor = Color.TRANSPARENT
        }

        holder.binding.flDelete.setOnClickListener(
            RippleCommentClickListener(
                holder,
                this,
                comment,
                position
            )
        )
    }

    /**
     * Forwards a nested reply tap to the host unchanged, except that the type argument is fixed at
     * 1.
     */
    override fun onShowReplyComment(
        commentId: Int,
        id: Int,
        name: String,
        userId: Int?,
        position: Int,
        replyCommentPosition: Int,
    ) {
        commentListener.onShowReplyReplyComment(
            commentId,
            id,
            name,
            userId,
            position,
            1,
            replyCommentPosition
        )
    }

    override fun onDeleteReplyComment(
        id: Int,
        position: Int,
        replyCommentPosition: Int,
    ) {
        // Passes the parent comment position and the reply's index within it straight through to
        // the host.
        commentListener.onDeleteReplyComment(
            id,
            position,
            replyCommentPosition,
        )
    }

    /**
     * Host should call this and restoreStates from its own state save and restore, so the
     * swiped-open row survives recreation.
     */
    fun saveStates(outState: Bundle?) {
        viewBinderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle?) {
        viewBinderHelper.restoreStates(inState)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(deletedPosition: Int) {
        comments.removeAt(deletedPosition)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addComment(comments: Comment) {
        this.comments.add(comments)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(comments: List<Comment>) {
        val existingComments = this.comments
        if (existingComments.isEmpty()) {
            existingComments.addAll(comments)
        } else {
            existingComments.addAll(comments.filter { c -> existingComments.none { it.id == c.id } })
        }
        val nonDuplicatesList = existingComments.asSequence()
            .filter { x -> comments.none { y -> y.id == x.id } }
            .map { it.id }
            .toList()
        val uniqueList = existingComments.distinctBy { it.id }
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateViewReply(position: Int, replyId: Int) {
        val comments = comments
        for (commentsName in comments) {
            commentsName.isSelected = false
            if (!commentsName.replyComment.isNullOrEmpty()) {
                for (i in commentsName.replyComment!!.indices) {
                    commentsName.replyComment!![i].isSelected = commentsName.replyComment!![i].id == replyId
                }
            }
        }
        notifyDataSetChanged()
    }

    fun addReplyComment(
        replyComment: MutableList<ReplyComment>?,
        replyViewPosition: Int,
    ) {
        // Replaces one comment's reply list, with null becoming an empty list so the nested list
        // hides on rebind. replyCount is left as it was.
        comments[replyViewPosition].replyComment = replyComment ?: ArrayList()
        notifyItemChanged(replyViewPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateViewAllReply(replyId: Int, absoluteAdapterPosition: Int) {
        val comments = comments
        for (commentsName in comments) {
            commentsName.isSelected = commentsName.id == replyId
            if (!commentsName.replyComment.isNullOrEmpty()) {
                for (replyComment in commentsName.replyComment!!) {
                    replyComment.isSelected = false
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyItem(replyPos: Int) {
        val comments = comments
        if (comments.isNotEmpty()) {
            for (commentsName in comments) {
                commentsName.isSelected = false
                if (!commentsName.replyComment.isNullOrEmpty()) {
                    for (replyComment in commentsName.replyComment!!) {
                        replyComment.isSelected = false
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Clears all highlights, appends the new reply, and sets replyCount to the loaded list size.
     * If 2 replies were loaded, the count becomes 3, whatever the count was before.
     */
    fun addReplyItem(replyCommentPosition: Int, result: ReplyComment) {
        val comments = comments
        for (commentsName in comments) {
            commentsName.isSelected = false
            if (!commentsName.replyComment.isNullOrEmpty()) {
                for (replyComment in commentsName.replyComment!!) {
                    replyComment.isSelected = false
                }
            }
        }
        if (comments[replyCommentPosition].replyComment.isNullOrEmpty()) {
            comments[replyCommentPosition].replyComment = ArrayList()
            comments[replyCommentPosition].replyComment?.add(result)
        } else {
            comments[replyCommentPosition].replyComment?.add(result)
        }
        comments[replyCommentPosition].replyCount =
            comments[replyCommentPosition].replyComment?.size ?: 0
        Gson().toJson(comments[replyCommentPosition].replyComment)
        notifyItemChanged(replyCommentPosition)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyData  SetChanged", "NotifyDataSetChanged")
    fun deleteReplyFromComment(replyCommentPosition: Int, deleteReplyPosition: Int) {
        val comments = comments
        comments[replyCommentPosition].replyComment?.removeAt(deleteReplyPosition)
        comments[replyCommentPosition].replyCount =
            comments[replyCommentPosition].replyComment?.size ?: 0
        notifyItemChanged(replyCommentPosition)
        notifyDataSetChanged()
    }


    class CommentViewHolder(val binding: AdapterLayoutCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks the host implements. Positions are indexes into the comment list, and
     * replyCommentPosition is an index within that comment's replies.
     */
    interface CommentListener {
        fun showCommentReplyList(id: Int,absoluteAdapterPosition: Int)
        fun onDeleteComment(id: Int, position: Int)
        fun onDeleteReplyComment(id: Int, position: Int, replyCommentPosition: Int)
        fun onShowReplyComment(
            id: Int,
            name: String,
            userId: Int?,
            absoluteAdapterPosition: Int,
            type: Int
        )

        fun onShowReplyReplyComment(
            commentId: Int,
            id: Int,
            name: String,
            userId: Int?,
            position: Int,
            type: Int,
            replyCommentPosition: Int,
        )
    }
}
