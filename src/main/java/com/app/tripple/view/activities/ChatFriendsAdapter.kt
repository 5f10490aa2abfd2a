/*
 * Shows the user's chat conversations as rows, each with the other participant's first name, a
 * relative time and a preview of the last message, and lets the user search by name and swipe a
 * row to delete it. The full list lives in allResponses and the rows shown come from filteredList,
 * so a search replaces filteredList and a delete must update both. The filter copies allResponses
 * on a background thread while the delete handler removes from it on the main thread, so both lock
 * on allResponses. Row taps and deletes go to the listener.
 */
package com.app.tripple.view.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemChatListBinding
import com.app.tripple.model.response.chat.ChatResponse
import com.app.tripple.utility.AppUtils

import java.util.Calendar
import java.util.Locale

class ChatFriendsAdapter(
    private val allResponses: MutableList<ChatResponse>,

    internal val listener: ChatFriendsListener,

    val myUserId: Int
) :
    RecyclerView.Adapter<ChatFriendViewHolder>(),
    Filterable {
    /**
     * Starts as the same list object as allResponses, so rows show the full list until a search
     * publishes a separate list.
     */
    var filteredList: List<ChatResponse> = allResponses

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint!!.toString()
                // An empty query returns allResponses itself, not a copy, which brings every chat
                // back.
                val isFilterEmpty = charString.isEmpty()
                val result = if (isFilterEmpty) {
                    allResponses
                } else {
                    val updatedList = mutableListOf<ChatResponse>()
                    // Filter runs performFiltering on a worker thread, so the loop walks a copy
                    // taken under the lock that the delete handler also holds.
                    val snapshot = synchronized(allResponses) { allResponses.toList() }
                    for (response in snapshot) {
                        // The name searched is always the other participant's; with myUserId 7 and
                        // userOneId 7, userTwoFirstName is matched.
                        val name = if (myUserId == response.channelMetaDataDetails.userOneId) {
                            response.channelMetaDataDetails.userTwoFirstName
                        } else {
                            response.channelMetaDataDetails.userOneFirstName
                        }
                        // Both sides are lowercased with Locale.ROOT, so "an" matches "Anna" and
                        // "Dan" whatever the device locale is.
                        val lowerName = name.lowercase(Locale.ROOT)
                        val lowerCharString = charString.lowercase(Locale.ROOT)
                        if (lowerName.contains(lowerCharString)) {
                            updatedList.add(response)
                        }
                    }
                    updatedList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread and redraws every row, since the new list may differ
                // anywhere.
                filteredList = results!!.values as MutableList<ChatResponse>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: ChatFriendViewHolder, position: Int) {
        val data = filteredList[position]

        if (data.channelMetaDataDetails != null) {
            data.channelMetaDataDetails.userOneId
            // Uses the same other-participant rule as the filter, so the name shown is the name
            // searched.
            if (myUserId == data.channelMetaDataDetails.userOneId) {
                holder.binding.tvName.text = data.channelMetaDataDetails.userTwoFirstName
            } else {
                data.channelMetaDataDetails?.let { channelMetaDataDetails ->
                    holder.binding.tvName.text = channelMetaDataDetails.userOneFirstName
                }
            }
        } else {
            data.channelMetaDataDetails?.let { channelMetaDataDetails ->
                holder.binding.tvName.text = channelMetaDataDetails.userOneFirstName
            }
        }
        data.chatMetadata.timestamp
        System.currentTimeMillis()
        Calendar.getInstance().time.time
        val timeString: String = AppUtils.getTimeAgo(data.chatMetadata.timestamp)
        holder.binding.tvDateTime.text = timeString

        // Type 1 previews the message text and any other type shows the media line; a null
        // chatMessage prints as "null". For example, "hi" from senderUserName "Alex" reads "Alex:
        // hi".
        if (data.chatMetadata.messageType == 1) {
            if (data.chatMetadata.senderId == myUserId) {
                holder.binding.tvSubName.text = "You: ${data.chatMessage?.messageText}"
            } else {
                holder.binding.tvSubName.text =
                    data.chatMetadata.senderUserName + ": ${data.chatMessage?.messageText}"
            }
        } else {
            if (data.chatMetadata.senderId == myUserId) {
                holder.binding.tvSubName.text = "You: Sent a media file"
            } else {
                holder.binding.tvSubName.text =
                    data.chatMetadata.senderUserName + ": Sent a media file"
            }
        }

        holder.binding.clParent.setOnClickListener {
            listener.onSelectionListener(data)
        }

        // The delete panel closes and the row leaves the full and filtered lists; the listener clears the chat.
        holder.binding.layoutDelete.setOnClickListener {
            // The position is read when the row is tapped, because earlier removals may have
            // shifted it since binding.
            val row = holder.absoluteAdapterPosition
            // Closes the swipe panel before the row is removed, so the holder's view is not left
            // open.
            holder.binding.swipeLayout.close(false)
            synchronized(allResponses) { allResponses.remove(data) }
            // Builds a new list without the item; before any search this is the same object as
            // allResponses, so the item is already gone from it.
            filteredList = filteredList - data
            // Animates only the removed row instead of redrawing the whole list.
            notifyItemRemoved(row)
            // The listener is called last, once the row has left both lists.
            listener.onDeleteItem(data)
        }

    }

    /**
     * Inflates against the parent for layout params, but passes false so that RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatFriendViewHolder {
        return ChatFriendViewHolder(
            ItemChatListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

}
