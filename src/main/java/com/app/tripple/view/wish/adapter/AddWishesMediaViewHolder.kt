/*
 * Wraps the add-tile row layout; the media adapter binds a click on it to adding media.
 */
package com.app.tripple.view.wish.adapter

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemAddAlbumBinding

class AddWishesMediaViewHolder(binding: ItemAddAlbumBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
