/*
 * Holds the inflated album item binding so the adapter can reach its views.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAlbumBinding

class AlbumViewHolder(val binding: ItemAlbumBinding) :
    RecyclerView.ViewHolder(binding.root)
