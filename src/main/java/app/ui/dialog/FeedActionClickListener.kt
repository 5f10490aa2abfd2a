/*
 * Handles clicks for three actions behind one listener, with kind deciding how the four untyped
 * constructor values are cast. Kind 0 reads a code from an EditText and either shows an error
 * toast when it is blank or passes it with the dialog to a RedeemCodeListener. Kind 1 and every
 * other kind toggle the like state shown on a feed row, a deceased or a sponsored view holder.
 * They update the icon, label colour and like-count text from the Feed's current isLiked and
 * totalLikes before calling the FeedViewClickListener's unlike or like method. A value that does
 * not match its kind throws ClassCastException.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import app.util.MiscHelpers
import com.app.tripple.R
import com.app.tripple.listeners.FeedViewClickListener
import com.app.tripple.listeners.RedeemCodeListener
import com.app.tripple.model.response.ripple.Feed
import com.app.tripple.utility.AppUtils
import com.app.tripple.view.fragment.ripple.adapter.RippleFeedsAdapter

/**
 * For kind 0 the fields hold the EditText, Activity, RedeemCodeListener and Dialog; for any other
 * kind they hold the view holder, Feed, display name String and FeedViewClickListener.
 */
class FeedActionClickListener(
    val holderOrText : Any,
    val feedOrContext : Any,
    val nameOrListener : Any,
    val listenerOrDialog : Any,
    val kind : Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {  // Redeem Code Dialog Button
                val textView = holderOrText as EditText
                val context = feedOrContext as Activity
                val listener = nameOrListener as RedeemCodeListener
                val dialog = listenerOrDialog as Dialog

                // Whitespace is trimmed first, so a code made only of spaces counts as empty and
                // is never sent.
                val pass = textView.text.toString().trim()
                if (pass.isEmpty()) {
                    AppUtils.toastError(context, context.resources.getString(R.string.please_enter_code))
                } else {
                    // This branch does not dismiss the dialog itself; the dialog is handed over
                    // still open.
                    listener.redeemCode(pass, dialog)
                }
            }
            1 -> { // Ripple Deceased View:: Like Item
                val holder = holderOrText as RippleFeedsAdapter.DeceasedViewHolder
                val model = feedOrContext as Feed
                val name = nameOrListener as String
                val listener = listenerOrDialog as FeedViewClickListener

                // The like button is disabled while the views change and the listener runs, then
                // re-enabled at the end of the branch.
                holder.binding.layoutLikeComment.layoutLike.isEnabled = false
                // Only isLiked equal to 1 counts as liked, so this click unlikes; any other value
                // takes the like path.
                if(model.isLiked == 1){  // unlike

                    holder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_hand_folded_inactive)
                    // colorLikeText is a MiscHelpers extension on the item view brought into scope
                    // by with(); its Int result is tested against 1 below.
                    val isTextColored = with(MiscHelpers) { holder.itemView.colorLikeText(R.color.Grey500, holder.binding.layoutLikeComment.tvLike, model) }
                    // With a result of 1 and totalLikes 1, the count is shown with name here, but
                    // the next check also matches and hides and clears it, so the final state is
                    // hidden and empty.
                    if(isTextColored == 1 && model.totalLikes == 1){
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        holder.binding.layoutLikeComment.imgCondolences.visibility = View.VISIBLE
                        holder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    // totalLikes is the count before this click, so removing the only like leaves
                    // nobody and the count label and condolences image are hidden.
                    if (model.totalLikes == 1) {
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.INVISIBLE
                        holder.binding.layoutLikeComment.tvLikeCount.text = ""
                        holder.binding.layoutLikeComment.imgCondolences.visibility = View.INVISIBLE
                    }

                    // The adapter position lets the listener find the row; it also receives the
                    // like view that was disabled above.
                    listener.onUnlikeClick(model.rippleId, holder.absoluteAdapterPosition, holder.binding.layoutLikeComment.layoutLike)

                }else{// like

                    holder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_hand_folded_active)
                    val isTextColored = with(MiscHelpers) { holder.itemView.colorLikeText(R.color.ripple_color, holder.binding.layoutLikeComment.tvLike, model) }
                    // If the result is 1 and one like already existed, the count label and image
                    // are hidden.
                    if(isTextColored == 1 && model.totalLikes == 1){
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.INVISIBLE
                        holder.binding.layoutLikeComment.imgCondolences.visibility = View.INVISIBLE
                    }

                    // Example: totalLikes 0 before the click means the user becomes the only
                    // liker, so the label turns visible and shows name.
                    if (model.totalLikes == 0) {
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        holder.binding.layoutLikeComment.imgCondolences.visibility = View.VISIBLE
                        holder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    listener.onLikeClick(model.rippleId, holder.absoluteAdapterPosition, holder.binding.layoutLikeComment.layoutLike)
                }
                holder.binding.layoutLikeComment.layoutLike.isEnabled = true
            }
            else -> { // Ripple Sponsored View:: Like Item
                // Same flow as kind 1 for the sponsored holder, but with other icons, no
                // condolences image, and GONE instead of INVISIBLE, so a hidden count takes no
                // layout space.
                val holder = holderOrText as RippleFeedsAdapter.SponsoredViewHolder
                val model = feedOrContext as Feed
                val name = nameOrListener as String
                val listener = listenerOrDialog as FeedViewClickListener

                holder.binding.layoutLikeComment.layoutLike.isEnabled = false
                if(model.isLiked == 1){  // unlike

                    holder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_like_border)
                    val isTextColored = with(MiscHelpers) { holder.itemView.colorLikeText(R.color.Grey500, holder.binding.layoutLikeComment.tvLike, model) }
                    if(isTextColored == 1 && model.totalLikes == 1){
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        holder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    // Removing the single like hides the count and clears its text.
                    if (model.totalLikes == 1) {
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                        holder.binding.layoutLikeComment.tvLikeCount.text = ""
                    }

                    listener.onUnlikeClick(model.rippleId, holder.absoluteAdapterPosition, holder.binding.layoutLikeComment.layoutLike)

                }else{// like

                    holder.binding.layoutLikeComment.ivLike.setImageResource(R.drawable.ic_post_liked_fill)
                    val isTextColored = with(MiscHelpers) { holder.itemView.colorLikeText(R.color.ripple_color, holder.binding.layoutLikeComment.tvLike, model) }
                    if(isTextColored == 1 && model.totalLikes == 1){
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.GONE
                    }

                    // A first like shows the user's name as the only liker.
                    if (model.totalLikes == 0) {
                        holder.binding.layoutLikeComment.tvLikeCount.visibility = View.VISIBLE
                        holder.binding.layoutLikeComment.tvLikeCount.text = name
                    }

                    listener.onLikeClick(model.rippleId, holder.absoluteAdapterPosition, holder.binding.layoutLikeComment.layoutLike)
                }
                // Re-enabled as soon as the listener call returns, so clicks are blocked only for
                // the span of this handler.
                holder.binding.layoutLikeComment.layoutLike.isEnabled = true
            }
        }
    }
}
