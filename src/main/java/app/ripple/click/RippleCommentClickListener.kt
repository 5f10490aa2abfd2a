/*
 * Handles taps on a top-level comment row in three ways chosen by the mode: marking it as the
 * reply target, opening its reply list, or closing its swipe layout and asking for deletion. The
 * public constructors take the same four values in different orders, and overload resolution on
 * that order alone sets the mode. The open row is tracked in the adapter's openPosition and
 * lastOpenPosition, which all listeners on that adapter share, and each outcome is reported
 * through the adapter's commentListener.
 */
package app.ripple.click

import android.view.View
import com.app.tripple.R
import com.app.tripple.model.response.ripple.Comment
import com.app.tripple.view.fragment.ripple.adapter.RippleCommentAdapter

// mode 0 selects the comment to reply to it, mode 1 shows its replies, mode 2 deletes it
class RippleCommentClickListener private constructor(private val mode: Int,
                                 private var comment: Comment, private val adapter: RippleCommentAdapter,
                                 private var position:Int,
                                 private val holder: RippleCommentAdapter.CommentViewHolder): View.OnClickListener {

    /**
     * The order comment, adapter, position, holder gives mode 0.
     */
    constructor(comment: Comment, adapter: RippleCommentAdapter, position: Int,
                holder: RippleCommentAdapter.CommentViewHolder) : this(0, comment, adapter, position, holder)

    /**
     * The order comment, adapter, holder, position gives mode 1.
     */
    constructor(comment: Comment, adapter: RippleCommentAdapter,
                holder: RippleCommentAdapter.CommentViewHolder, position: Int) : this(1, comment, adapter, position, holder)

    /**
     * Putting the holder first gives mode 2.
     */
    constructor(holder: RippleCommentAdapter.CommentViewHolder, adapter: RippleCommentAdapter,
                comment: Comment, position: Int) : this(2, comment, adapter, position, holder)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                var usersName = comment.firstName + " " + comment.lastName
                // The final argument is always 0 from this row type.
                adapter.commentListener.onShowReplyComment(
                    comment.id,
                    usersName, comment.userId, position,
                    0
                )
                holder.binding.layoutComment.setBackgroundResource(R.drawable.bg_comment)

                comment.isSelected = !(comment.isSelected == true)
                comment.isSelected = true
                adapter.openPosition = position

                // A lastOpenPosition of -1 means no row was open; otherwise that row is refreshed
                // before the new one is stored and refreshed.
                if (adapter.lastOpenPosition != -1) {
                    adapter.notifyItemChanged(adapter.lastOpenPosition)
                }
                adapter.lastOpenPosition = adapter.openPosition
                adapter.notifyItemChanged(adapter.openPosition)
            }
            1 -> {
                // only the author's own comments stay swipeable
                if (comment.userId != adapter.myUserId) {
                    holder.binding.swipeLayout.setLockDrag(true)
                }
                adapter.commentListener.showCommentReplyList(comment.id, position)
            }
            else -> {
                // The swipe layout is closed before the delete request goes out.
                holder.binding.swipeLayout.close(true)
                adapter.commentListener.onDeleteComment(comment.id, position)
            }
        }
    }
}
