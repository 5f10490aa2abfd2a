/*
 * Adapter that shows a list of ChannelList items in a RecyclerView, one ItemChatListBinding row
 * per item. onCreateViewHolder builds each row as a ChatListHolder, and onBindViewHolder looks up
 * the item by position and passes it to that holder's onBind.
 */
package com.app.tripple.view.activities.chat

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemChatListBinding
import com.app.tripple.view.activities.chat.model.ChannelList

class ChatListAdapter(
    val context: Context,
    private var myListData: List<ChannelList>,
    private val chatListAdapterListener: ChatListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The row count is the size of the list given to the constructor, so an empty list shows no
     * rows.
     */
    override fun getItemCount(): Int {
        return myListData.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ChatListHolder.
        val data = myListData[position]
        (holder as ChatListHolder).onBind(data)

    }

    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToRoot false applies the row's layout params and leaves
        // attaching to the RecyclerView.
        return ChatListHolder(ItemChatListBinding.inflate(layoutInflater, parent, false))
    }

    class ChatListHolder(val binding: ItemChatListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun onBind(data: ChannelList) {

        }

    }


    interface ChatListAdapterListener
}
