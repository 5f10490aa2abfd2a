/*
 * Holds the album-item binding for one media thumbnail in WishesMediaListAdapter.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAlbumBinding

class WishesMediaViewHolder(val binding: ItemAlbumBinding) :
    RecyclerView.ViewHolder(binding.root)
