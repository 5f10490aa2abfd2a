/*
 * Wraps an ItemAddAlbumBinding row and, like AddAlbumViewHolder, does not keep the binding.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAddAlbumBinding

class AddWishesMediaViewHolder(binding: ItemAddAlbumBinding) :
    RecyclerView.ViewHolder(binding.root) {}
