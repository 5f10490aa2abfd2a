/*
 * Wraps an ItemAddAlbumNewBinding, keeping it as a public property and using its root as the row
 * view.
 */
package com.app.tripple.view.recipes.adapter

import androidx.recyclerview.widget.RecyclerView
import com.app.tripple.databinding.ItemAddAlbumNewBinding

class AddRecipeAdapterViewHolder(val binding: ItemAddAlbumNewBinding) : RecyclerView.ViewHolder(binding.root) {
}
