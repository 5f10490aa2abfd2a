/*
 * Holds an album-item binding for adapters that list media.
 */
package com.app.tripple.adapter.inheritance

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAlbumBinding

class WishesMediaViewHolder(val binding: ItemAlbumBinding) : RecyclerView.ViewHolder(binding.root)
