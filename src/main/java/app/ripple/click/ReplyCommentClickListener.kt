/*
 * Handles taps on a reply comment row: one mode marks the row as the reply target and reports it
 * to the adapter's listener, the other closes the row's swipe layout and asks that listener for a
 * delete. The private constructor holds the mode, and the two public ones differ only in parameter
 * order, which alone picks the mode. Selection positions are stored on the adapter, so every
 * listener built over one adapter shares them.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.response.ripple.ReplyComment
import com.app.tripple.view.fragment.ripple.adapter.ReplyCommentAdapter

// mode 0 selects the reply comment to answer it, mode 1 deletes it
class ReplyCommentClickListener private constructor(private val mode: Int,
                                private val holder: ReplyCommentAdapter.ReplyCommentViewHolder, private val adapter: ReplyCommentAdapter,
                                private var replyComment: ReplyComment,
                                private var position:Int): View.OnClickListener {

    constructor(holder: ReplyCommentAdapter.ReplyCommentViewHolder, adapter: ReplyCommentAdapter,
                replyComment: ReplyComment, position: Int) : this(1, holder, adapter, replyComment, position)

    constructor(adapter: ReplyCommentAdapter, replyComment: ReplyComment, position: Int,
                holder: ReplyCommentAdapter.ReplyCommentViewHolder) : this(0, holder, adapter, replyComment, position)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Clears the background of the adapter's layoutComment view before this row gets
                // the highlight below.
                adapter.layoutComment.setBackgroundResource(0)
                var usersName = replyComment.firstName + " " + replyComment.lastName
                adapter.listener.onShowReplyComment(
                    replyComment.commentId?:0,
                    replyComment.id?:0, usersName,replyComment.userId,position,adapter.currentReplyViewPosition
                )
                holder.binding.layoutComment.setBackgroundResource(R.drawable.bg_comment)

                replyComment.isSelected = !(replyComment.isSelected == true)
                replyComment.isSelected = true
                adapter.selectedPosition = position

                // A previousSelectedPosition of -1 means no row was selected earlier; otherwise
                // that row is refreshed first, e.g. moving from row 2 to row 5 refreshes 2, stores
                // 5, then refreshes 5.
                if (adapter.previousSelectedPosition != -1) {
                    adapter.notifyItemChanged(adapter.previousSelectedPosition)
                }
                adapter.previousSelectedPosition = adapter.selectedPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            else -> {
                holder.binding.swipeLayout.close(true)
                // A null reply id is sent as 0, together with the adapter's
                // currentReplyViewPosition.
                adapter.listener.onDeleteReplyComment(replyComment.id ?: 0, position, adapter.currentReplyViewPosition)
            }
        }
    }
}
