/*
 * Keeps the search friend row binding so the adapter can set its views.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemSearchFriendBinding

class SearchFriendViewHolder(val binding: ItemSearchFriendBinding) :
    RecyclerView.ViewHolder(binding.root)
