/*
 * Holds an inflated friend row binding so FriendsAdapter can set its views directly.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemFriendsBinding

class FriendViewHolder(
    val binding: ItemFriendsBinding
) : RecyclerView.ViewHolder(binding.root)
