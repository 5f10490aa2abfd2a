/*
 * Holds the inflated chat-list item binding for one RecyclerView row.
 */
package com.app.tripple.view.activities

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemChatListBinding

class ChatFriendViewHolder(val binding: ItemChatListBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
