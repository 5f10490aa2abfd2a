/*
 * Forwards a click on a chat row to the adapter's chatItemClick: kind 0 calls onGetMoreClick with
 * the model, other kinds call onPostClick with its message, each with the holder's position.
 */
package app.ui.touch

import android.view.View
import com.app.tripple.view.aichat.ChatAiAdapter
import com.app.tripple.view.aichat.ChatAiModel

class ChatItemClickListener(val adapter: ChatAiAdapter, val model: ChatAiModel, val holder: ChatAiAdapter.ReceiverChatRowHolder, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> adapter.chatItemClick.onGetMoreClick(model, holder.absoluteAdapterPosition)
            else -> adapter.chatItemClick.onPostClick(model.message, holder.absoluteAdapterPosition)
        }
    }
}
