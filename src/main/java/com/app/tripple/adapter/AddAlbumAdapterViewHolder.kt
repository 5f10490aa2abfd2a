/*
 * Holds the binding of the add tile that AlbumAdapter shows for view type 0.
 */
package com.app.tripple.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAddAlbumNewBinding

class AddAlbumAdapterViewHolder(val binding: ItemAddAlbumNewBinding) :
    RecyclerView.ViewHolder(binding.root) {}
