/*
 * Handles touches on text fields that show a send icon at their end, plus one pinch-zoom case. On
 * a finger release (action 1, MotionEvent.ACTION_UP) over the field's right compound drawable, the
 * typed text goes to the owner's chat, ticket or comment logic, or an error is set on the field.
 * Other touches in those cases return false, so the field handles them as usual. The last case
 * passes every touch to a ScaleGestureDetector.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.app.tripple.R
import com.app.tripple.model.request.AddTicketMessageRequest
import com.app.tripple.model.request.RippleActionRequest
import com.app.tripple.model.request.RippleCommentReplyRequest
import com.app.tripple.model.request.Tag
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.aichat.ChatAiActivity
import com.app.tripple.view.aichat.ChatAiModel
import com.app.tripple.view.fragment.fentaLio.FentaLioTicketDetailsFragment
import com.app.tripple.view.fragment.ripple.fragment.RippleCommentFragment

/**
 * kind picks the owner type: 0 ChatAiActivity, 1 FentaLioTicketDetailsFragment, 2
 * RippleCommentFragment, else ScaleGestureDetector; a mismatch throws ClassCastException.
 */
class DrawableEndTouchListener(val owner: Any, val kind: Int) :
    View.OnTouchListener {
    /**
     * Returning true consumes the event, so the field's own touch handling skips it. The send
     * cases return true only for a release over the icon, even when nothing was sent.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val activity = owner as ChatAiActivity
                // Only the release is tested, so down and move events reach the field unchanged.
                if (event.action == 1) {
                    // Index 2 of compoundDrawables is the right drawable, since Android orders
                    // them left, top, right, bottom.
                    val drawableRight = 2
                    // A release at or beyond the icon's left edge counts as a send tap, e.g. width
                    // 1000 and icon width 64 accept x from 936 (x and width within the field).
                    if (event.x >= activity.binding.edtAnswer.width - activity.binding.edtAnswer.compoundDrawables[drawableRight]!!.bounds.width()) {
                        val message = activity.binding.edtAnswer.text?.toString()?.trim()?.toString().orEmpty()
                        val trimmedMessage = activity.binding.edtAnswer.text?.toString()?.trim()?.toString()!!.trim()

                        // The check uses trimmed text, so input of only spaces sets the error
                        // instead of sending.
                        if (trimmedMessage.isEmpty()) {
                            activity.binding.edtAnswer.error = activity.getString(R.string.please_write_comment_first)
                        } else {
                            // Add user's message first
                            activity.chatMessages.add(ChatAiModel(message, 1, AppUtils.getCurrentTime()))
                            // Each add is followed at once by its notify and scroll, so size - 1
                            // is the new row. For example, 4 items become 5, and index 4 is
                            // reported and shown.
                            activity.chatAdapter.notifyItemInserted(activity.chatMessages.size - 1)
                            activity.binding.recyclerView.scrollToPosition(activity.chatMessages.size - 1)

                            // Add an empty placeholder entry for the reply
                            activity.chatMessages.add(ChatAiModel("", 3, AppUtils.getCurrentTime()))
                            activity.chatAdapter.notifyItemInserted(activity.chatMessages.size - 1)
                            activity.binding.recyclerView.scrollToPosition(activity.chatMessages.size - 1)

                            // Send the message to the AI
                            activity.sendMessageToAI(message)
                            // The field is cleared only after sendMessageToAI. The message was
                            // already copied out of the field, so clearing it does not change what
                            // is sent.
                            activity.binding.edtAnswer.setText("")
                        }
                        return true
                    }

                    return false
                }


                return false
            }

            1 -> {
                val fragment = owner as FentaLioTicketDetailsFragment
                if (event.action == 1) {
                    if (event.x >= fragment.viewDataBinding.edtAns.width - fragment.viewDataBinding.edtAns.compoundDrawables?.get(2)?.bounds?.width()!!) {
                        // A message is sent only when the field has text and ticketId is not -1.
                        // Otherwise the tap is consumed with no effect.
                        if (fragment.viewDataBinding.edtAns.text.isNotEmpty() && fragment.ticketId != -1) {
                            fragment.viewModel.addMessageInTicket(
                                fragment.queryParams,
                                AddTicketMessageRequest(
                                    fragment.ticketId,
                                    fragment.viewDataBinding.edtAns.text.toString()
                                )
                            )
                            // The field is cleared only after the request has been built from its
                            // text.
                            fragment.viewDataBinding.edtAns.setText("")
                        }
                        return true
                    }
                    return false
                }
                return false
            }

            2 -> {
                val fragment = owner as RippleCommentFragment
                if (event.action == 1) {
                    if (event.x >= fragment.binding.autoMultiText.width - fragment.binding.autoMultiText.compoundDrawables[2]!!.bounds.width()
                    ) {
                        // isDeleting is reset on every icon tap, before the empty check.
                        fragment.isDeleting = false

                        // The empty check reads the field's trimmed text, but the text that is
                        // sent comes from currentText.
                        val isCommentEmpty =
                            fragment.binding.autoMultiText.text?.toString()?.trim()?.toString()
                                ?.isEmpty()!!

                        if (isCommentEmpty) {

                            fragment.binding.autoMultiText.error =
                                fragment.getString(R.string.please_write_comment_first)

                        } else {

                            // The Tag is built from taggedUsers before the mention rewrite, and
                            // the same users drive that rewrite. For example, with a tagged user
                            // Ann, "hi @Ann" becomes "hi Ann".
                            val tag = Tag(fragment.taggedUsers)

                            // Turn "@name" mentions into plain names
                            fragment.taggedUsers.forEach { user ->
                                fragment.currentText = fragment.currentText.replace(
                                    "@${user.name}",
                                    user.name!!
                                )
                            }

                            val clickedItemPosition = fragment.selectedPosition

                            // A selectedPosition of 0 or more sends a REPLY to commentId. A
                            // negative one first clears the reply state and then adds a new
                            // comment to postId.
                            if (clickedItemPosition >= 0) {
                                fragment.rippleViewModel.commentReply(
                                    fragment.queryParams,
                                    RippleCommentReplyRequest(
                                        null,
                                        fragment.commentId,
                                        fragment.currentText,
                                        "REPLY",
                                        fragment.userId,
                                        tag
                                    )
                                )
                            } else {

                                fragment.resetReplyState()

                                fragment.rippleViewModel.rippleAction(
                                    fragment.queryParams,
                                    RippleActionRequest(
                                        fragment.postId,
                                        "ADD_COMMENT",
                                        fragment.currentText,
                                        0,
                                        tag
                                    )
                                )
                            }
                        }

                        return true
                    }

                    return false
                }
                return false
            }

            else -> {
                val scaleGestureDetector = owner as ScaleGestureDetector
                // performClick keeps the view's click handling and accessibility click events
                // working, because this listener consumes every touch.
                v.performClick()
                // Every event, not only releases, goes to the detector, and true is always
                // returned, so the view never handles these touches itself.
                scaleGestureDetector.onTouchEvent(event)
                return true
            }
        }
    }
}
