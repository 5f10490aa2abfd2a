/*
 * Keeps the media row binding public so the adapter can reach its views while binding.
 */
package com.app.tripple.view.wish.adapter

import androidx.recyclerview.widget.RecyclerView

import com.app.tripple.databinding.ItemAlbumBinding

class WishesMediaViewHolder(val binding: ItemAlbumBinding) :
    RecyclerView.ViewHolder(binding.root)
