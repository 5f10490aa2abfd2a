/*
 * Keeps the ItemAlbumSelectBinding that AlbumAdapter fills with thumbnails and a selection mark.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAlbumSelectBinding

class AlbumAdapterViewHolder(val binding: ItemAlbumSelectBinding) :
    RecyclerView.ViewHolder(binding.root)
