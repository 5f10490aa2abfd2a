package com.app.tripple.view.recipes.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAlbumSelectBinding

/**
 * Wraps an ItemAlbumSelectBinding, keeping it as a public property and using its root as the row
 * view.
 */
class RecipeAdapterViewHolder(val binding: ItemAlbumSelectBinding) : RecyclerView.ViewHolder(binding.root) {
}
