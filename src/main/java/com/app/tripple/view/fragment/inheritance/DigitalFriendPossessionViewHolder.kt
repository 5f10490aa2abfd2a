/*
 * Holds the item binding for rows shown by DigitalFriendsPossessionAdapter.
 */
package com.app.tripple.view.fragment.inheritance

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemDigitalFriendsBinding

class DigitalFriendPossessionViewHolder(val binding: ItemDigitalFriendsBinding) :
    RecyclerView.ViewHolder(
        binding.root
    )
