/*
 * Holds an ItemWishesBinding so an adapter can reach the row's views directly.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemWishesBinding

class WishesFriendViewHolder(val binding: ItemWishesBinding) : RecyclerView.ViewHolder(binding.root)
